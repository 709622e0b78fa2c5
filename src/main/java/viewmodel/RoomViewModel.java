package viewmodel;

import app.mvp.MvpView;

/** The room screen as its chat list sees it (it receives the list's clicks). */
public interface RoomViewModel extends MvpView {
}
