package y.q.PageIndicator;

/**
 * STAND-IN for the page indicator library: a pager adapter that makes its own tabs.
 */
public interface TabViewFactory {
    TabView createTabView(int position);
}
