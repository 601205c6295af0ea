/*
 * Passes newCall and authority straight through to a wrapped Channel, so a subclass overrides only
 * the calls it needs to change and inherits delegation for the rest.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

import com.google.common.base.MoreObjects;

/**
 * A {@link Channel} that forwards its calls to a delegate.
 */
public abstract class ForwardingChannel extends Channel {

  /** The underlying Channel. */
  public final Channel delegate;

  public ForwardingChannel(Channel delegate) {
    this.delegate = delegate;
  }

  @Override
  public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(
      MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOpts) {
    return delegate.newCall(methodDescriptor, callOpts);
  }

  @Override
  public String authority() {
    return delegate.authority();
  }

  @Override
  public String toString() {
    // Includes the delegate, so nested wrappers print as a chain of channels.
    return MoreObjects.toStringHelper(this).add("delegate", delegate).toString();
  }
}
