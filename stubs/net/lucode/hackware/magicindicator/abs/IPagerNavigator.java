/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry
 * serves: a small working version of the members the app calls and the interfaces it implements.
 */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pager's scrolling and selection. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
