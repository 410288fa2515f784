package mine;

/**
 * Ids of the data-binding variables, as the binding compiler numbers them. Ids 0 to 26 are the
 * ones the app's DataBinderMapperImpl names in its BrNames table; the later ones follow on.
 */
public class BR {
  public static final int _all = 0;
  public static final int account = 1;
  public static final int activity = 2;
  public static final int context = 3;
  public static final int dyAccount = 4;
  public static final int etColor = 5;
  public static final int etTxSize = 6;
  public static final int focusChange = 7;
  public static final int footer = 8;
  public static final int fragment = 9;
  public static final int hintColor = 10;
  public static final int item = 11;
  public static final int item2 = 12;
  public static final int itemData = 13;
  public static final int messageType = 14;
  public static final int pos = 15;
  public static final int position = 16;
  public static final int scoreZero = 17;
  public static final int sign = 18;
  public static final int text = 19;
  public static final int textChange = 20;
  public static final int textColor = 21;
  public static final int textSize = 22;
  public static final int type = 23;
  public static final int userData = 24;
  public static final int videModel = 25;
  public static final int viewModel = 26;
  public static final int userInfo = 27;
  public static final int vm = 28;
  public static final int wallet = 29;
}
