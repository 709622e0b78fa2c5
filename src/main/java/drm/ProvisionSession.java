package drm;

/**
 * A DRM session waiting for the device to be provisioned; told when provisioning fails.
 */
public interface ProvisionSession {

    /** {@code errorCode} 1: the failure was thrown by the provisioning code itself; 3: any other. */
    void onError(int errorCode, Exception error);
}
