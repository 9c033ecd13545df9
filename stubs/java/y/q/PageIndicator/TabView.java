package y.q.PageIndicator;

/**
 * STAND-IN for the page indicator library's tab type: a View that TabPageIndicator shows for one
 * page.
 */
public interface TabView {
}
