// Stand-in for the Firebase components SDK's lazy provider (not served): asks the wrapped
// provider once, on the first get(), and keeps its answer.
package com.google.firebase.components;

public class w<T> implements com.google.firebase.q.b_2<T> {
  private com.google.firebase.q.b_2<T> a;
  private T b;

  public w(com.google.firebase.q.b_2<T> a) {
    this.a = a;
  }

  @Override
  public synchronized T get() {
    if (a != null) {
      b = a.get();
      a = null;
    }
    return b;
  }
}
