/*
 * Binder stub for the descriptor "com.snail.antifake.IBelraVio" that answers two remote calls for
 * an EmulatorDetector. Code 1 returns EmulatorDetectUtil.isEmulator for the detector's service,
 * and code 2 stops that service and schedules a follow-up task. Both numbered handlers cast this
 * to EmulatorDetector, so a concrete subclass must be one. Other codes fall through to Binder's
 * default handling.
 */
package belravio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.snail.antifake.jni.EmulatorCheckService;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.emulator.EmulatorDetector;
import app.room.view.RoomTaskRunnable;

public abstract class BelraVioStub extends Binder implements IInterface {
    public BelraVioStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, "com.snail.antifake.IBelraVio");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.snail.antifake.IBelraVio");
                return true;
            case 1:
                // enforceInterface throws SecurityException when the caller's interface token
                // differs from the descriptor.
                data.enforceInterface("com.snail.antifake.IBelraVio");
                boolean ret = EmulatorDetectUtil.isEmulator(((EmulatorDetector) BelraVioStub.this).service);
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false, after the
                // no-exception header that the proxy reads first.
                reply.writeInt(ret ? 1 : 0);
                return true;
            // Stops the service, then posts a RoomTaskRunnable 500 ms later through service.handler. It
            // writes no result value.
            case 2:
                data.enforceInterface("com.snail.antifake.IBelraVio");
                ((EmulatorDetector) BelraVioStub.this).service.stopSelf();
                EmulatorCheckService service = ((EmulatorDetector) BelraVioStub.this).service;
                service.handler.postDelayed(new RoomTaskRunnable(1, (EmulatorDetector) BelraVioStub.this), 500);
                reply.writeNoException();
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
