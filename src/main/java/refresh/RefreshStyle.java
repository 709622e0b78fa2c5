package refresh;

/**
 * 样式配置的标记
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface RefreshStyle {
}
