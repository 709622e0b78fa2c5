package com.netease.mobsec.poly;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException when the call crosses processes, for instance when the
 * process hosting the service has died.
 */
public interface SubInfoService extends IInterface {
    String getDeviceId() throws RemoteException;

    /**
     * Each of the three slot-indexed getters sends its int as the only argument after the
     * interface token, and the serving side reads it back with readInt before calling its own
     * implementation.
     */
    String getSubFieldC(int paramInt) throws RemoteException;

    String getSubFieldA(int paramInt) throws RemoteException;

    String getSubFieldB(int paramInt) throws RemoteException;

    String getSubscriberId() throws RemoteException;

    String getLine1Number() throws RemoteException;

    String getVoiceMailNumber() throws RemoteException;

    String getIccSerialNumber() throws RemoteException;

    /**
     * Base for a serving implementation: subclasses supply the eight getters, and the Binder
     * machinery calls onTransact to route each incoming code to them.
     */
    public static abstract class Stub extends Binder implements SubInfoService {
        /**
         * Codes are matched numerically against the code sent by the caller, so they must equal
         * the numbering used by the service at the other end; codes without a case here, such as
         * 5, 6, 8, 10 and 12, fall to Binder's default handling.
         */
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getSubFieldC = 2;
        public static final int TRANSACTION_getSubFieldA = 3;
        public static final int TRANSACTION_getSubFieldB = 4;
        public static final int TRANSACTION_getSubscriberId = 7;
        public static final int TRANSACTION_getLine1Number = 9;
        public static final int TRANSACTION_getVoiceMailNumber = 11;
        public static final int TRANSACTION_getIccSerialNumber = 13;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface with the same
            // string finds it, which is what lets asInterface skip the proxy for callers in this
            // process.
            attachInterface(this, "com.android.internal.telephony.IPhoneSubInfo");
        }

        /**
         * Returns null for a null binder; for a binder in this process that was attached as a
         * SubInfoService it returns that object directly, and for anything else, including a
         * remote service, it returns a new Proxy2 that marshals every call.
         */
        public static SubInfoService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.android.internal.telephony.IPhoneSubInfo");
                // A local interface of another type under the same descriptor is not cast; it is
                // wrapped in Proxy2 like a remote binder.
                return (SubInfoService) (iin != null && iin instanceof SubInfoService ? (SubInfoService) iin : new Proxy2(obj));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            switch (code) {
                // This is the standard request for the descriptor and carries no interface token,
                // so none is checked.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.android.internal.telephony.IPhoneSubInfo");
                    return true;
                case TRANSACTION_getDeviceId:
                    // enforceInterface checks that the caller's token equals this descriptor and
                    // throws if it does not, so a Parcel built for another interface never reaches
                    // getDeviceId.
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getDeviceId();
                    // writeNoException must come before the result because the proxy calls
                    // readException before readString; swapping them would make the proxy misread
                    // the reply.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getSubFieldC:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    // The slot index is passed straight from the Parcel with no range check, so
                    // any int, negatives included, reaches the implementation.
                    result = getSubFieldC(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getSubFieldA:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getSubFieldA(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getSubFieldB:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getSubFieldB(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getSubscriberId:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getSubscriberId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getLine1Number:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getLine1Number();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getVoiceMailNumber:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getVoiceMailNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case TRANSACTION_getIccSerialNumber:
                    data.enforceInterface("com.android.internal.telephony.IPhoneSubInfo");
                    result = getIccSerialNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                default:
                    // Unknown codes are handed to Binder.onTransact, which decides whether the
                    // call counts as handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for binders outside this process; it holds only the IBinder and turns each
         * getter into one synchronous transact.
         */
        public static class Proxy2 implements SubInfoService {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this object, so callers reach the
                // real service binder.
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                String result;
                Parcel data;
                Parcel reply;

                // Parcels come from a shared pool and are recycled in finally, so they go back
                // even when transact or readException throws; result is only read on the success
                // path.
                data = Parcel.obtain();
                reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                    // Flags 0 makes this a blocking two-way call, so reply is filled before
                    // transact returns.
                    remote.transact(TRANSACTION_getDeviceId, data, reply, 0);
                    // readException rethrows an exception the serving side wrote into the reply,
                    // and otherwise consumes the no-exception marker so the string after it is
                    // read from the right position.
                    reply.readException();
                    // Can be null when the service wrote a null string.
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

        @Override
        public String getSubFieldC(int slotId) throws RemoteException {
            String result;
            Parcel data;
            Parcel reply;
            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                // The slot argument goes after the token, matching the readInt that follows
                // enforceInterface in onTransact.
                data.writeInt(slotId);
                remote.transact(TRANSACTION_getSubFieldC, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
            public String getSubFieldA(int slotId) throws RemoteException {
                String result;
                Parcel data;
                Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                data.writeInt(slotId);
                // Same layout as getSubFieldC; only the transaction code differs, so a swapped
                // constant would silently fetch the wrong field.
                remote.transact(TRANSACTION_getSubFieldA, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
            public String getSubFieldB(int slotId) throws RemoteException {
                String result;
                Parcel data;
                Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                data.writeInt(slotId);
                remote.transact(TRANSACTION_getSubFieldB, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
            public String getSubscriberId() throws RemoteException {
                String result;
                Parcel data;
                Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                // Nothing follows the token, matching onTransact, which reads no argument for this
                // code.
                remote.transact(TRANSACTION_getSubscriberId, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
        public String getLine1Number() throws RemoteException {
            String result;
            Parcel data;
            Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                remote.transact(TRANSACTION_getLine1Number, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
            public String getVoiceMailNumber() throws RemoteException {
                String result;
                Parcel data;
                Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                remote.transact(TRANSACTION_getVoiceMailNumber, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        @Override
        public String getIccSerialNumber() throws RemoteException {
            String result;
            Parcel data;
            Parcel reply;

            data = Parcel.obtain();
            reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.android.internal.telephony.IPhoneSubInfo");
                remote.transact(TRANSACTION_getIccSerialNumber, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return result;
        }

            /**
             * Not part of SubInfoService; returns the same descriptor this proxy writes as its
             * token on every call.
             */
            public String getInterfaceDescriptor() {
                return "com.android.internal.telephony.IPhoneSubInfo";
            }
        }
    }
}
