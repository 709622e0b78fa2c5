package view;

import app.view.RankingView;

/**
 * The live room's ranking page as the ranking requests report to it (the ranking, or an error).
 */
public interface MessageNoticeView extends RankingView {
}
