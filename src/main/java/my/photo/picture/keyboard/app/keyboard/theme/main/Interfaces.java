/*
 * Declares callback contracts only, with no behaviour of their own.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main;

import java.util.ArrayList;

/**
 * Callbacks of the DIY catalogue loaders (apiservice) and of the keyboard's clipboard lists.
 * A loader calls preload() first, add() once per item, then onsccess(); on error onfailed(), or
 * onNetfailed() when there is no network.
 */
public class Interfaces {

    /**
     * EffectInterface, FontInterface and DiykeyInterface have the same methods and differ only in
     * name, so each loader's listener stays its own type; T is the item type that add receives.
     */
    public interface EffectInterface<T> {
        void preload();

        void add(ArrayList<T> list);

        void onsccess();

        void onfailed();

        void onNetfailed();
    }

    public interface FontInterface<T> {
        void preload();

        void add(ArrayList<T> list);

        void onsccess();

        void onfailed();

        void onNetfailed();
    }

    public interface DiykeyInterface<T> {
        void preload();

        void add(ArrayList<T> list);

        void onsccess();

        void onfailed();

        void onNetfailed();
    }

    /**
     * Reports the adapter position of the long-pressed row, with one method for the recent list
     * and one for the pinned list.
     */
    public interface clipboardItemLongClick {
        void onRecentLongClick(int position);

        void onPinnedLongClick(int position);
    }
}
