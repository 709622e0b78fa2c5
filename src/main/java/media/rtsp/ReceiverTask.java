/*
 * Runnable that passes its DetailRequest to DetailRequest.process when run; kind is stored, but
 * both switch branches make that same call.
 */
package media.rtsp;

public final class ReceiverTask implements Runnable {

   public final int kind;
   public final DetailRequest target;

   public ReceiverTask(DetailRequest request, int kind) {
      this.kind = kind;
      this.target = request;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            DetailRequest.process(this.target);
            return;
         default:
            DetailRequest.process(this.target);
      }
   }

}
