// Stand-in for the library event dispatcher: a worker, an event, and dispatch of one to the other's owner.
package unnamed;

public abstract class EventDispatcher {
    public abstract void dispatch(Event event);

    public static void dispatch(EventDispatcher dispatcher, Event event) {
        dispatcher.dispatch(event);
    }

    public static class Worker {
        public EventDispatcher outer;
    }

    public static class Event {
    }
}
