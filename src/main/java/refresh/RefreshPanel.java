package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The refresh layout as its listeners see it: they finish refreshes and loads through it.
 */
public interface RefreshPanel extends RefreshLayout {
}
