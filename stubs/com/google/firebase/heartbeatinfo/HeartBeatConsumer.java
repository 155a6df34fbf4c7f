// Stand-in for firebase-common's HeartBeatConsumer: the type of the set the heartbeat component
// depends on.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {}
