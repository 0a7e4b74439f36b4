package lib.framework.base.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvolia.userlib.ui.activity.ReportActivity;
import com.torrilia.facelib.ui.fragment.FaceFragment;
import com.ixvolia.web.ui.activity.WebViewActivity;

import app.config2.AppConfig;
import app.hair.list.HairTypeFragment;
import app.hair.list.InformationTabFragment;
import app.tabs.PageInfo;
import appcontext.AppContextHolder;
import pricing.PlanPrices;
import thirdparty.ThirdPartyApi;
import ui.tabconfig.TabConfigProvider;

/**
 * The services the other version's screens ask for: web and store prompts, the home pages (the
 * program's hair and mine tab pages by tag, the photo gallery tabs, a photo pick for the face screen
 * and the articles), the mine routes
 * and the SDK start after the agreement.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public ServiceLocator getDialogHelper() { return this; }
    public ServiceLocator getFragmentFactory() { return this; }
    public ServiceLocator getNavigationFactory() { return this; }
    public ServiceLocator getMineService() { return this; }
    public ServiceLocator getAppInitializer() { return this; }

    /** A prompt with a link, e.g. to the store page of the genuine app. */
    public void show(Activity activity, String url, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))).show();
    }

    /** A policy page: the privacy policy when privacy is true, else the user agreement. */
    public void show(Activity activity, String url, boolean privacy) {
        WebViewActivity.startPolicyPage(activity, url, privacy);
    }

    public Fragment createFirstFragment() { return page("hair"); }
    public Fragment createSecondFragment() { return HairTypeFragment.factory.newInstance(); }
    public Fragment createThirdFragment() { return new FaceFragment(); }
    public Fragment createFourthFragment() { return InformationTabFragment.Companion.newInstance(); }
    public Fragment createFifthFragment() { return page("mine"); }

    private static Fragment page(String tag) {
        for (PageInfo info : TabConfigProvider.instance.createTabItems()) {
            if (tag.equals(info.tag)) return info.createFragment();
        }
        return new Fragment();
    }

    /** Opens a screen of the mine part by its route. */
    public void open(Activity activity, Bundle extras, String route) {
        if ("app/ReportActivity".equals(route)) ReportActivity.start(activity);
    }

    public void initSdk() {
        ThirdPartyApi.instance.initSafe(AppContextHolder.getApplication(), AppConfig.INSTANCE.getChannelId(), PlanPrices.instance.getAppKey());
    }
}
