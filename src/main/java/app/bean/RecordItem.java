package app.bean;

import bean.GameItem;

/**
 * A trade type the account statement adds itself: the "all trade types" entry put first in the
 * filter list.
 */
public final class RecordItem extends GameItem {
}
