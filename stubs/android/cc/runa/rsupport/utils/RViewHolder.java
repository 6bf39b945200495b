// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.utils;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** BRVAH 3 的 ViewHolder（由适配器反射创建，需要 public (View) 构造） */
public class RViewHolder extends BaseViewHolder {
    public RViewHolder(View view) {
        super(view);
    }
}
