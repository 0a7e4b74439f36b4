// Stand-in (MagicIndicator is not served): a tab title cell told when its page is selected, left or entered.
package ui.tab;

public interface TabScrollListener {
    void vtvwssrz(int index, int count);

    void wtvvvrvz(int index, int count);

    void rsswrtwz(int index, int count, float percent, boolean leftToRight);

    void wtttstz(int index, int count, float percent, boolean leftToRight);
}
