package listener;

/** Told which row of a picker was chosen: its [position] and the item itself. */
public interface OnItemPickListener {
    void onItemPicked(int position, Object item);
}
