// Stand-in for the Firebase components SDK's provider (not served): hands out one value on get().
package com.google.firebase.q;

public interface b_2<T> {
  T get();
}
