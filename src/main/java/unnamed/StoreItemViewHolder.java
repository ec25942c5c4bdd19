package unnamed;

import android.widget.TextView;

/**
 * Holds the four text views of one store row. getView sets them once, then reads them right away.
 * Plain accessors with no checks, so null views are kept as given.
 */
final class StoreItemViewHolder  {
    private TextView nameView;
    private TextView addrView;
    private TextView telView;
    private TextView busView;

    /**
     * @return 的 nameView
     */
    public TextView getNameView() {
        return nameView;
    }

    /**
     * @param nameView
     *            要设置的 nameView
     */
    public void setNameView(TextView nameView) {
        this.nameView = nameView;
    }

    /**
     * @return 的 addrView
     */
    public TextView getAddrView() {
        return addrView;
    }

    /**
     * @param addrView
     *            要设置的 addrView
     */
    public void setAddrView(TextView addrView) {
        this.addrView = addrView;
    }

    /**
     * @return 的 telView
     */
    public TextView getTelView() {
        return telView;
    }

    /**
     * @param telView
     *            要设置的 telView
     */
    public void setTelView(TextView telView) {
        this.telView = telView;
    }

    /**
     * @return 的 busView
     */
    public TextView getBusView() {
        return busView;
    }

    /**
     * @param busView
     *            要设置的 busView
     */
    public void setBusView(TextView busView) {
        this.busView = busView;
    }
}
