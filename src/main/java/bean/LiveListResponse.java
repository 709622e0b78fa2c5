package bean;

import model.VideoList;

/**
 * Reply of getVideoList: one page of live rooms (data.data) and whether more pages follow. It is
 * the room pager's VideoList, so the lists hand it on to the room screen as it came.
 */
public class LiveListResponse extends VideoList {
}
