package app.toast;

/**
 * A loader a factory builds for one model kind (CompatWrapper.newToast, MediaHelper.getToastUtil).
 */
public interface ToastUtil {
}
