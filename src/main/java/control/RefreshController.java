package control;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

/**
 * What a refresh layout lets its header and footer control: its state, spinner movement and
 * background.
 */
public interface RefreshController extends RefreshKernel {
}
