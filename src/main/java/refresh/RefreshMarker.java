package refresh;

/**
 * 刷新功能的标记接口
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface RefreshMarker {
}
