// Stand-in for the Firebase platform SDK's user agent publisher interface (not served).
package com.google.firebase.s;

public interface i_2 {
  String a();
}
