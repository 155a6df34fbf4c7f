// Stand-in for the Firebase heartbeat SDK's heartbeat-info interface (not served): which
// heartbeats are due for an SDK.
package com.google.firebase.p;

public interface f_2 {

  enum a {
    NONE,
    SDK,
    GLOBAL,
    COMBINED
  }

  a a(String sdkName);
}
