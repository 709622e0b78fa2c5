/*
 * The list is filled once in the constructor, and any kind other than 5 leaves items empty. Every
 * card starts with both its image and its background set to the card back.
 */
package extension;

import java.util.ArrayList;

import app.network2.ImageConfig;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Builds the card lists of the dream lottery by kind. Kind 5: the table's 15 cards, all face down
 * (the card back shows until a draw sets the card's face).
 */
public final class ExtensionAchievementsClickListener {
    private static final int TABLE_CARDS = 15;

    public final ArrayList<ImageConfig> items = new ArrayList<>();

    public ExtensionAchievementsClickListener(int kind) {
        if (kind == 5) {
            // Each card is a separate ImageConfig, so turning one leaves the other 14 unchanged.
            for (int i = 0; i < TABLE_CARDS; i++) {
                ImageConfig card = new ImageConfig();
                card.setImageResourceId(R.mipmap.back_card);
                card.setImageBackgroundId(R.mipmap.back_card);
                // Open: the card's back view shows and it can be turned (GameMenuAdapter, submitPositionChoice).
                card.setOpen(true);
                items.add(card);
            }
        }
    }
}
