package app.dalletec;

import android.view.Window;

/**
 * Window 配置策略。
 */
public interface WindowConfigurator {
  /** 对给定的 window 应用配置。 */
  void configureWindow(Window window);
}
