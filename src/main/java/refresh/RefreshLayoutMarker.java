package refresh;

/**
 * 刷新布局的标记接口
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public interface RefreshLayoutMarker {

}
