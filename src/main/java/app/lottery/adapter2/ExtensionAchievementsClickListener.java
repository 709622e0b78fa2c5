package app.lottery.adapter2;

/** A receiver of the player's analytics events (ItemClickHandler hands them to it). */
public interface ExtensionAchievementsClickListener {
}
