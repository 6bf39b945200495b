/*
 * Binds the settings screen, a ConstraintLayout holding a body container, five ClickableItemBlack
 * rows, a LinearLayoutCompat row, a SwitchCompat, a title section and three TextViews. Both
 * inflate overloads create the tree and delegate to bind. bind resolves twelve ids in order, wraps
 * the title view in a LayoutTitleBinding, and only then calls the private constructor. A missing
 * view stops the chain and raises a NullPointerException carrying that view's resource name. All
 * fields are final, so the binding stays tied to the views bind found.
 */
package com.belrivel.smallq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrivel.smallq.R;
import com.belrivel.smallq.view.ClickableItemBlack;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Private, and handed out by getRoot as the same ConstraintLayout that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat body;

    @NonNull
    public final ClickableItemBlack ciAbout;

    @NonNull
    public final ClickableItemBlack ciAccountSetting;

    @NonNull
    public final ClickableItemBlack ciBlacklist;

    @NonNull
    public final ClickableItemBlack ciPrivacy;

    /**
     * Typed as LinearLayoutCompat, unlike the other ci-prefixed fields, so bind looks it up as
     * that type. Code using it cannot rely on ClickableItemBlack methods.
     */
    @NonNull
    public final LinearLayoutCompat ciStealth;

    @NonNull
    public final ClickableItemBlack ciUserAgreement;

    @NonNull
    public final SwitchCompat swCloseNotice;

    /**
     * A child binding rather than a View, so the title section's own views are reached through it.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMarquee;

    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayoutCompat body,
                                    @NonNull ClickableItemBlack ciAbout,
                                    @NonNull ClickableItemBlack ciAccountSetting,
                                    @NonNull ClickableItemBlack ciBlacklist,
                                    @NonNull ClickableItemBlack ciPrivacy,
                                    @NonNull LinearLayoutCompat ciStealth,
                                    @NonNull ClickableItemBlack ciUserAgreement,
                                    @NonNull SwitchCompat swCloseNotice,
                                    @NonNull LayoutTitleBinding title,
                                    @NonNull TextView tvLeft,
                                    @NonNull TextView tvLogout,
                                    @NonNull TextView tvMarquee) {
        this.rootView = rootView;
        this.body = body;
        this.ciAbout = ciAbout;
        this.ciAccountSetting = ciAccountSetting;
        this.ciBlacklist = ciBlacklist;
        this.ciPrivacy = ciPrivacy;
        this.ciStealth = ciStealth;
        this.ciUserAgreement = ciUserAgreement;
        this.swCloseNotice = swCloseNotice;
        this.title = title;
        this.tvLeft = tvLeft;
        this.tvLogout = tvLogout;
        this.tvMarquee = tvMarquee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes produce no layout params until the
        // caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent only shaping layout params. A true attachToParent
        // requires a non-null parent, because it is dereferenced next.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each of the twelve lookups. Whichever lookup first returns null
        // leaves its id here for the error message.
        missingId:
        {
            id = R.id.body;
            LinearLayoutCompat body = rootView.findViewById(id);
            if (body != null) {
                id = R.id.ci_about;
                ClickableItemBlack ciAbout = rootView.findViewById(id);
                if (ciAbout != null) {
                    id = R.id.ci_account_setting;
                    ClickableItemBlack ciAccountSetting = rootView.findViewById(id);
                    if (ciAccountSetting != null) {
                        id = R.id.ci_blacklist;
                        ClickableItemBlack ciBlacklist = rootView.findViewById(id);
                        if (ciBlacklist != null) {
                            id = R.id.ci_privacy;
                            ClickableItemBlack ciPrivacy = rootView.findViewById(id);
                            if (ciPrivacy != null) {
                                id = R.id.ci_stealth;
                                LinearLayoutCompat ciStealth = rootView.findViewById(id);
                                if (ciStealth != null) {
                                    id = R.id.ci_user_agreement;
                                    ClickableItemBlack ciUserAgreement = rootView.findViewById(id);
                                    if (ciUserAgreement != null) {
                                        id = R.id.sw_close_notice;
                                        SwitchCompat swCloseNotice = rootView.findViewById(id);
                                        if (swCloseNotice != null) {
                                            id = R.id.title;
                                            // Fetched as a plain View because it is passed to
                                            // LayoutTitleBinding.bind, and that binding is what
                                            // gets stored. The wrapping happens before tv_left is
                                            // searched.
                                            View title = rootView.findViewById(id);
                                            if (title != null) {
                                                LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);
                                                id = R.id.tv_left;
                                                TextView tvLeft = rootView.findViewById(id);
                                                if (tvLeft != null) {
                                                    id = R.id.tv_logout;
                                                    TextView tvLogout = rootView.findViewById(id);
                                                    if (tvLogout != null) {
                                                        id = R.id.tv_marquee;
                                                        TextView tvMarquee = rootView.findViewById(id);
                                                        if (tvMarquee != null) {
                                                            // Reached only when all twelve lookups found a view.
                                                            // The cast throws ClassCastException if the root is
                                                            // not a ConstraintLayout.
                                                            return new ActivitySettingsBinding((ConstraintLayout) rootView, body, ciAbout, ciAccountSetting, ciBlacklist, ciPrivacy, ciStealth, ciUserAgreement, swCloseNotice, binding_title, tvLeft, tvLogout, tvMarquee);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if every view through sw_close_notice exists but title is missing, id
        // equals R.id.title. The message then names it, and tv_left, tv_logout and tv_marquee are
        // never searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
