// Stand-in for AppCompat's ActionMode under the name the fragments use.
package unnamed;

public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
