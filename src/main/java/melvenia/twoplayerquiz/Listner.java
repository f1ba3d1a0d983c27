/*
 * Callback that ListAdapter calls with a tapped row's position.
 */
package melvenia.twoplayerquiz;

public interface Listner {
    void click(int i);
}
