package picker;

/** Called with the position and item the user confirmed in a picker. */
public interface OnItemSelectedListener {
    void onItemSelected(int position, Object item);
}
