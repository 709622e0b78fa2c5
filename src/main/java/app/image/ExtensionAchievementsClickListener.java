/*
 * Factory interface: newToast returns a ToastUtil made for the given owner.
 */
package app.image;

import app.toast.ToastUtil;
import app.util2.Owner;

/**
 * Builds the loader of one model kind.
 */
public interface ExtensionAchievementsClickListener {
    ToastUtil newToast(Owner owner);
}
