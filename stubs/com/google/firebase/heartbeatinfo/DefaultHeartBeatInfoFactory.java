// The factory of DefaultHeartBeatInfo's component: builds the heartbeat info over a container.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class DefaultHeartBeatInfoFactory implements ComponentFactory<HeartBeatInfo> {
  private static final DefaultHeartBeatInfoFactory INSTANCE = new DefaultHeartBeatInfoFactory();

  private DefaultHeartBeatInfoFactory() {}

  static DefaultHeartBeatInfoFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public HeartBeatInfo create(ComponentContainer container) {
    return DefaultHeartBeatInfo.create(container);
  }
}
