// Stand-in for the Firebase heartbeat SDK's heartbeat-info marker (not served): the type of the
// set the heartbeat component depends on.
package com.google.firebase.p;

public interface e_2 {}
