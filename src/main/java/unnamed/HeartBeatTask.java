/*
 * Callable that passes its stored tag to b() on the Firebase heartbeat info object and yields
 * null, so the call can run on an executor.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {
   public final DefaultHeartBeatInfo heartBeatInfo;
   public final String tag;

   public HeartBeatTask(DefaultHeartBeatInfo heartBeatInfo, String tag) {
      this.heartBeatInfo = heartBeatInfo;
      this.tag = tag;
   }

   @Override
   public final Object call() {
      this.heartBeatInfo.b(this.tag);
      return null;
   }
}
