// Stand-in for the Firebase components SDK's component factory (not served): builds the instance.
package com.google.firebase.components;

public interface g_2<T> {
  T a(e_2 container);
}
