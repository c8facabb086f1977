package app.ui.text;

/**
 * Five packed values (unspecified in the default style) and a flag.
 */
public final class TextStyle {
    /**
     * The fields are final, so a change needs a new TextStyle.
     */
    public final long first, second, third, fourth, fifth;
    public final boolean flag;

    public TextStyle(long first, long second, long third, long fourth, long fifth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }
}
