/*
 * Wraps the activity_diy layout so callers get each of its required views as a typed public final
 * field instead of calling findViewById themselves. Control runs from inflate, which builds the
 * tree from R.layout.activity_diy, to bind, which finds each required view under the root by id
 * and casts it to its declared class, and then to the constructor, which stores the results. bind
 * can also be called alone on a view that is already inflated. The lookups run one after another,
 * and the first id that is not found stops the chain with a NullPointerException naming that id,
 * so bind never returns a partly filled object. getRoot hands back the outermost RelativeLayout.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.NonSwipeableViewPager;
import my.photo.picture.keyboard.app.keyboard.theme.main.view.SliderPicker;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose only requirement this class meets through getRoot. Every field is
 * final and refers to a view in one particular inflated tree, so a new instance is needed each
 * time the layout is inflated again.
 */
public final class ActivityDiyBinding implements ViewBinding {

    /**
     * Image view found under R.id.artButton. bind looks it up third, after BackButton and
     * MenuButton, and the constructor takes it as its fourth argument after rootView, although it
     * is declared before them here.
     */
    @NonNull

    public final AppCompatImageView artButton;

    /**
     * Holds the view with id BackButton, the first lookup in bind. If the layout lacks it, no
     * other id is checked and the exception names BackButton. The capital B matches the id name as
     * written in R.id.
     */
    @NonNull

    public final AppCompatImageView BackButton;

    /**
     * Second lookup in bind; the field keeps the capitalised name of R.id.MenuButton. It is typed
     * AppCompatImageView, so the layout element must be that class or a subclass, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull

    public final AppCompatImageView MenuButton;

    /**
     * Filled from R.id.btn_fancyFont. The id uses an underscore while the field is camel case, so
     * a search of the layout for the field name will not find it. It is the sixth lookup in bind.
     */
    @NonNull

    public final AppCompatImageView btnFancyFont;

    /**
     * Comes from R.id.btn_setting, looked up seventh, right after btn_fancyFont. If this view is
     * absent, the message names btn_setting and the six earlier lookups have already succeeded.
     */
    @NonNull

    public final AppCompatImageView btnSetting;

    /**
     * The only field typed ConstraintLayout. bind casts the view for R.id.btnShow to that class,
     * so the layout element must be a ConstraintLayout or a subclass, whatever its btn prefix
     * suggests.
     */
    @NonNull

    public final ConstraintLayout btnShow;

    /**
     * Image view for R.id.buttonDel, ninth in the lookup chain. It is a different view from
     * delIcon, which bind resolves later under its own id.
     */
    @NonNull

    public final AppCompatImageView buttonDel;

    /**
     * The field name repeats the irregular capitals of R.id.buttonENter exactly, and bind resolves
     * that exact constant. It is the tenth lookup.
     */
    @NonNull

    public final AppCompatImageView buttonENter;

    /**
     * Eleventh lookup, R.id.buttonSpace1. It is a different view from spaceIcon, which bind
     * resolves much later under its own id.
     */
    @NonNull

    public final AppCompatImageView buttonSpace1;

    /**
     * First of a run of image views named button plus a letter. bind looks up buttona twelfth and
     * then the rest in string order, with buttoncomma, buttondot, buttonemoji, buttonnum and
     * buttonshift placed where their names sort.
     */
    @NonNull

    public final AppCompatImageView buttona;

    /**
     * Image view for R.id.buttonb, the thirteenth lookup. A text view with the matching suffix,
     * textViewb, is resolved much later, so a layout that has buttonb but lacks textViewb still
     * fails, only further along the chain.
     */
    @NonNull

    public final AppCompatImageView buttonb;

    /**
     * Fourteenth lookup. Like every field here it points into one inflated tree, and while the
     * binding is reachable it keeps that tree's views reachable as well.
     */
    @NonNull

    public final AppCompatImageView buttonc;

    /**
     * Looked up between buttonc and buttond because that is where its name sorts. textViewcomma is
     * a separate text view found in the later text run.
     */
    @NonNull

    public final AppCompatImageView buttoncomma;

    /**
     * Sixteenth lookup. If the layout defines buttond with a class that is not AppCompatImageView
     * or a subclass, bind fails with ClassCastException at this cast, not with the missing-view
     * message.
     */
    @NonNull

    public final AppCompatImageView buttond;

    /**
     * Image view for R.id.buttondot, resolved seventeenth, right after buttond; textViewdot, its
     * text counterpart by name, comes in the text view run.
     */
    @NonNull

    public final AppCompatImageView buttondot;

    /**
     * Eighteenth lookup; bind only reaches it when the seventeen views before it exist.
     */
    @NonNull

    public final AppCompatImageView buttone;

    /**
     * Image view for R.id.buttonemoji, resolved nineteenth. It is not the same as emojiButton or
     * textViewemoji, which are two more image views under their own ids.
     */
    @NonNull

    public final AppCompatImageView buttonemoji;

    /**
     * Twentieth lookup. Within the letter run, field order and lookup order match; across the
     * whole class they do not.
     */
    @NonNull

    public final AppCompatImageView buttonf;

    /**
     * Image view for R.id.buttong, the 21st lookup.
     */
    @NonNull

    public final AppCompatImageView buttong;

    /**
     * 22nd lookup. The field is public and final: callers can change the view's state but cannot
     * change which view the field refers to.
     */
    @NonNull

    public final AppCompatImageView buttonh;

    /**
     * 23rd lookup. If buttoni is missing, the message names buttoni, and buttona through buttonh
     * have already been found.
     */
    @NonNull

    public final AppCompatImageView buttoni;

    /**
     * 24th lookup, R.id.buttonj.
     */
    @NonNull

    public final AppCompatImageView buttonj;

    /**
     * 25th lookup; textViewk is the text view with the same letter.
     */
    @NonNull

    public final AppCompatImageView buttonk;

    /**
     * 26th lookup in the chain.
     */
    @NonNull

    public final AppCompatImageView buttonl;

    /**
     * 27th lookup. bind searches from rootView, not from any container field, so moving this view
     * between containers in the layout needs no change here.
     */
    @NonNull

    public final AppCompatImageView buttonm;

    /**
     * 28th lookup, followed at once by buttonnum because the two names sort next to each other.
     */
    @NonNull

    public final AppCompatImageView buttonn;

    /**
     * Image view for R.id.buttonnum, the 29th lookup; textViewnum is the text view with the same
     * suffix.
     */
    @NonNull

    public final AppCompatImageView buttonnum;

    /**
     * 30th lookup.
     */
    @NonNull

    public final AppCompatImageView buttono;

    /**
     * 31st lookup, R.id.buttonp.
     */
    @NonNull

    public final AppCompatImageView buttonp;

    /**
     * 32nd lookup. The LinearLayout linerQ is a separate view found far later.
     */
    @NonNull

    public final AppCompatImageView buttonq;

    /**
     * 33rd lookup.
     */
    @NonNull

    public final AppCompatImageView buttonr;

    /**
     * 34th lookup. Its name differs from buttonshift only by the suffix, and buttonshift is looked
     * up immediately after it.
     */
    @NonNull

    public final AppCompatImageView buttons;

    /**
     * Image view for R.id.buttonshift, the 35th lookup. shiftIcon is a separate image view
     * resolved much later.
     */
    @NonNull

    public final AppCompatImageView buttonshift;

    /**
     * 36th lookup.
     */
    @NonNull

    public final AppCompatImageView buttont;

    /**
     * 37th lookup, R.id.buttonu.
     */
    @NonNull

    public final AppCompatImageView buttonu;

    /**
     * 38th lookup.
     */
    @NonNull

    public final AppCompatImageView buttonv;

    /**
     * 39th lookup; textVieww is its text counterpart by name.
     */
    @NonNull

    public final AppCompatImageView buttonw;

    /**
     * 40th lookup.
     */
    @NonNull

    public final AppCompatImageView buttonx;

    /**
     * 41st lookup.
     */
    @NonNull

    public final AppCompatImageView buttony;

    /**
     * Last of the button run, the 42nd lookup; closeButton comes straight after it.
     */
    @NonNull

    public final AppCompatImageView buttonz;

    /**
     * Image view for R.id.closeButton, the 43rd lookup.
     */
    @NonNull

    public final AppCompatImageView closeButton;

    /**
     * LinearLayout for R.id.close_keyboard; the local in bind keeps the underscore, the field does
     * not. It is the 44th lookup.
     */
    @NonNull

    public final LinearLayout closeKeyboard;

    /**
     * Typed RelativeLayout even though its id is content_framelayout. The cast in bind follows the
     * declared type, not the name, so the layout element must be a RelativeLayout.
     */
    @NonNull

    public final RelativeLayout contentFramelayout;

    /**
     * Image view for R.id.delIcon, the 46th lookup, separate from buttonDel.
     */
    @NonNull

    public final AppCompatImageView delIcon;

    /**
     * Typed SliderPicker, a class from this app's main.view package, and filled from
     * R.id.discreteScrollView. The layout element must be a SliderPicker or a subclass for the
     * cast to pass. It is the 47th lookup.
     */
    @NonNull

    public final SliderPicker discreteScrollView;

    /**
     * LinearLayout for R.id.diy_setting, the 48th lookup. The GridView field setting is a
     * different view.
     */
    @NonNull

    public final LinearLayout diySetting;

    /**
     * Image view for R.id.elipse, with that spelling; the 49th lookup.
     */
    @NonNull

    public final AppCompatImageView elipse;

    /**
     * Image view for R.id.emojiButton, the 50th lookup; see buttonemoji and textViewemoji for the
     * two similarly named ones.
     */
    @NonNull

    public final AppCompatImageView emojiButton;

    /**
     * 51st lookup, R.id.enterIcon, separate from buttonENter.
     */
    @NonNull

    public final AppCompatImageView enterIcon;

    /**
     * Image view for R.id.gifButton, the 52nd lookup.
     */
    @NonNull

    public final AppCompatImageView gifButton;

    /**
     * RelativeLayout for R.id.header, the 53rd lookup.
     */
    @NonNull

    public final RelativeLayout header;

    /**
     * Comes from R.id.ic_themeLay, a mix of underscore and capital that the field flattens to
     * icThemeLay. It is the 54th lookup.
     */
    @NonNull

    public final AppCompatImageView icThemeLay;

    /**
     * Comes from R.id.ic_voice_keybord, spelling kept. It is the 55th lookup.
     */
    @NonNull

    public final AppCompatImageView icVoiceKeybord;

    /**
     * Image view for R.id.imageView1, the 56th lookup.
     */
    @NonNull

    public final AppCompatImageView imageView1;

    /**
     * Image view for R.id.imageViewTitleBarBackground, the 57th lookup.
     */
    @NonNull

    public final AppCompatImageView imageViewTitleBarBackground;

    /**
     * Image view for R.id.iv_image, the 58th lookup.
     */
    @NonNull

    public final AppCompatImageView ivImage;

    /**
     * RelativeLayout for R.id.keyboard, the 59th lookup.
     */
    @NonNull

    public final RelativeLayout keyboard;

    /**
     * LinearLayout for R.id.layoutBottom, the 60th lookup. bottomView is a different view, a
     * RelativeLayout.
     */
    @NonNull

    public final LinearLayout layoutBottom;

    /**
     * LinearLayout for R.id.lin_fancy, the 61st lookup.
     */
    @NonNull

    public final LinearLayout linFancy;

    /**
     * LinearLayout for R.id.lineA, spelled without the r that linerQ, linerS and linerZ have; bind
     * uses the exact spellings. It is the 62nd lookup.
     */
    @NonNull

    public final LinearLayout lineA;

    /**
     * LinearLayout for R.id.linerQ, the 63rd lookup.
     */
    @NonNull

    public final LinearLayout linerQ;

    /**
     * LinearLayout for R.id.linerS, the 64th lookup.
     */
    @NonNull

    public final LinearLayout linerS;

    /**
     * LinearLayout for R.id.linerZ, the 65th lookup.
     */
    @NonNull

    public final LinearLayout linerZ;

    /**
     * LinearLayout for R.id.mainMenuLay, the 66th lookup.
     */
    @NonNull

    public final LinearLayout mainMenuLay;

    /**
     * LinearLayout for R.id.menu_diy, the 67th lookup.
     */
    @NonNull

    public final LinearLayout menuDiy;

    /**
     * ProgressBar for R.id.progressBar1, the 68th lookup.
     */
    @NonNull

    public final ProgressBar progressBar1;

    /**
     * Not a view but a GlobalBannerLayoutBinding. bind finds the view under R.id.rel_ad_banner and
     * passes it to GlobalBannerLayoutBinding.bind, and the field holds that result. Views inside
     * that part of the layout are reached through this object, not through fields of this class.
     */
    @NonNull

    public final GlobalBannerLayoutBinding relAdBanner;

    /**
     * LinearLayout for R.id.relativehint; despite the name, the cast requires a LinearLayout. It
     * is the 70th lookup.
     */
    @NonNull

    public final LinearLayout relativehint;

    /**
     * TextView for R.id.save_btn, the 71st lookup.
     */
    @NonNull

    public final TextView saveBtn;

    /**
     * RelativeLayout for R.id.save_lay, the 72nd lookup.
     */
    @NonNull

    public final RelativeLayout saveLay;

    /**
     * MaterialRippleLayout for R.id.save_rel, the 73rd lookup; back is the other field of this
     * class.
     */
    @NonNull

    public final MaterialRippleLayout saveRel;

    /**
     * GridView for R.id.setting, the 74th lookup.
     */
    @NonNull

    public final GridView setting;

    /**
     * RecyclerView for R.id.setting_title, the 75th lookup.
     */
    @NonNull

    public final RecyclerView settingTitle;

    /**
     * Image view for R.id.shiftIcon, the 76th lookup.
     */
    @NonNull

    public final AppCompatImageView shiftIcon;

    /**
     * TextView for R.id.show_diy_hint, the 77th lookup.
     */
    @NonNull

    public final TextView showDiyHint;

    /**
     * Image view for R.id.spaceIcon, the 78th lookup.
     */
    @NonNull

    public final AppCompatImageView spaceIcon;

    /**
     * MagicIndicator from the magicindicator library, found under R.id.tabHost, the 80th lookup.
     * It is looked up right after the RelativeLayout tab, which is declared near the end of the
     * class.
     */
    @NonNull

    public final MagicIndicator tabHost;

    /**
     * First of the text views named textView plus a suffix, the 81st lookup. The suffixes follow
     * the same string order as the button run.
     */
    @NonNull

    public final TextView textViewa;

    /**
     * TextView for R.id.textViewb, the 82nd lookup.
     */
    @NonNull

    public final TextView textViewb;

    /**
     * 83rd lookup.
     */
    @NonNull

    public final TextView textViewc;

    /**
     * TextView for R.id.textViewcomma, the 84th lookup, between textViewc and textViewd.
     */
    @NonNull

    public final TextView textViewcomma;

    /**
     * 85th lookup.
     */
    @NonNull

    public final TextView textViewd;

    /**
     * TextView for R.id.textViewdot, the 86th lookup.
     */
    @NonNull

    public final TextView textViewdot;

    /**
     * 87th lookup.
     */
    @NonNull

    public final TextView textViewe;

    /**
     * Named like the text views but typed AppCompatImageView, and bind casts it that way. A
     * TextView at R.id.textViewemoji would throw ClassCastException. It is the 88th lookup.
     */
    @NonNull

    public final AppCompatImageView textViewemoji;

    /**
     * 89th lookup.
     */
    @NonNull

    public final TextView textViewf;

    /**
     * 90th lookup.
     */
    @NonNull

    public final TextView textViewg;

    /**
     * 91st lookup.
     */
    @NonNull

    public final TextView textViewh;

    /**
     * 92nd lookup.
     */
    @NonNull

    public final TextView textViewi;

    /**
     * 93rd lookup.
     */
    @NonNull

    public final TextView textViewj;

    /**
     * 94th lookup.
     */
    @NonNull

    public final TextView textViewk;

    /**
     * 95th lookup.
     */
    @NonNull

    public final TextView textViewl;

    /**
     * 96th lookup.
     */
    @NonNull

    public final TextView textViewm;

    /**
     * 97th lookup, directly before textViewnum.
     */
    @NonNull

    public final TextView textViewn;

    /**
     * TextView for R.id.textViewnum, the 98th lookup.
     */
    @NonNull

    public final TextView textViewnum;

    /**
     * 99th lookup.
     */
    @NonNull

    public final TextView textViewo;

    /**
     * 100th lookup.
     */
    @NonNull

    public final TextView textViewp;

    /**
     * 101st lookup.
     */
    @NonNull

    public final TextView textViewq;

    /**
     * 102nd lookup.
     */
    @NonNull

    public final TextView textViewr;

    /**
     * 103rd lookup.
     */
    @NonNull

    public final TextView textViews;

    /**
     * 104th lookup.
     */
    @NonNull

    public final TextView textViewt;

    /**
     * 105th lookup.
     */
    @NonNull

    public final TextView textViewu;

    /**
     * 106th lookup.
     */
    @NonNull

    public final TextView textViewv;

    /**
     * 107th lookup.
     */
    @NonNull

    public final TextView textVieww;

    /**
     * 108th lookup.
     */
    @NonNull

    public final TextView textViewx;

    /**
     * 109th lookup.
     */
    @NonNull

    public final TextView textViewy;

    /**
     * Last of the text run, the 110th lookup; top_rel follows.
     */
    @NonNull

    public final TextView textViewz;

    /**
     * Image view for R.id.viewDevider, spelling kept, the 112th lookup.
     */
    @NonNull

    public final AppCompatImageView viewDevider;

    /**
     * Plain ViewPager for R.id.viewPager. Its name differs from the next field only in the case of
     * the P, and the two are different views of different classes.
     */
    @NonNull

    public final ViewPager viewPager;

    /**
     * NonSwipeableViewPager from this app's main.view package, for R.id.viewpager in all
     * lowercase. It is the last lookup in bind, so it is checked only when every other view has
     * been found.
     */
    @NonNull

    public final NonSwipeableViewPager viewpager;

    /**
     * Outermost view of the layout, returned by getRoot. bind casts its rootView argument to
     * RelativeLayout to fill it, after all child lookups have passed.
     */
    public final RelativeLayout root;

    /**
     * MaterialRippleLayout for R.id.back, the fourth lookup, although it is declared here near the
     * end.
     */
    @NonNull

    public final MaterialRippleLayout back;

    /**
     * RelativeLayout for R.id.bottomView, the fifth lookup.
     */
    @NonNull

    public final RelativeLayout bottomView;

    /**
     * RelativeLayout for R.id.tab, the 79th lookup, directly before tabHost.
     */
    @NonNull

    public final RelativeLayout tab;

    /**
     * RelativeLayout for R.id.top_rel, the 111th lookup.
     */
    @NonNull

    public final RelativeLayout topRel;

    public ActivityDiyBinding(RelativeLayout rootView, AppCompatImageView BackButton, AppCompatImageView MenuButton, AppCompatImageView artButton, MaterialRippleLayout back, RelativeLayout bottomView, AppCompatImageView btnFancyFont, AppCompatImageView btnSetting, ConstraintLayout btnShow, AppCompatImageView buttonDel, AppCompatImageView buttonENter, AppCompatImageView buttonSpace1, AppCompatImageView buttona, AppCompatImageView buttonb, AppCompatImageView buttonc, AppCompatImageView buttoncomma, AppCompatImageView buttond, AppCompatImageView buttondot, AppCompatImageView buttone, AppCompatImageView buttonemoji, AppCompatImageView buttonf, AppCompatImageView buttong, AppCompatImageView buttonh, AppCompatImageView buttoni, AppCompatImageView buttonj, AppCompatImageView buttonk, AppCompatImageView buttonl, AppCompatImageView buttonm, AppCompatImageView buttonn, AppCompatImageView buttonnum, AppCompatImageView buttono, AppCompatImageView buttonp, AppCompatImageView buttonq, AppCompatImageView buttonr, AppCompatImageView buttons, AppCompatImageView buttonshift, AppCompatImageView buttont, AppCompatImageView buttonu, AppCompatImageView buttonv, AppCompatImageView buttonw, AppCompatImageView buttonx, AppCompatImageView buttony, AppCompatImageView buttonz, AppCompatImageView closeButton, LinearLayout closeKeyboard, RelativeLayout contentFramelayout, AppCompatImageView delIcon, SliderPicker discreteScrollView, LinearLayout diySetting, AppCompatImageView elipse, AppCompatImageView emojiButton, AppCompatImageView enterIcon, AppCompatImageView gifButton, RelativeLayout header, AppCompatImageView icThemeLay, AppCompatImageView icVoiceKeybord, AppCompatImageView imageView1, AppCompatImageView imageViewTitleBarBackground, AppCompatImageView ivImage, RelativeLayout keyboard, LinearLayout layoutBottom, LinearLayout linFancy, LinearLayout lineA, LinearLayout linerQ, LinearLayout linerS, LinearLayout linerZ, LinearLayout mainMenuLay, LinearLayout menuDiy, ProgressBar progressBar1, GlobalBannerLayoutBinding relAdBanner, LinearLayout relativehint, TextView saveBtn, RelativeLayout saveLay, MaterialRippleLayout saveRel, GridView setting, RecyclerView settingTitle, AppCompatImageView shiftIcon, TextView showDiyHint, AppCompatImageView spaceIcon, RelativeLayout tab, MagicIndicator tabHost, TextView textViewa, TextView textViewb, TextView textViewc, TextView textViewcomma, TextView textViewd, TextView textViewdot, TextView textViewe, AppCompatImageView textViewemoji, TextView textViewf, TextView textViewg, TextView textViewh, TextView textViewi, TextView textViewj, TextView textViewk, TextView textViewl, TextView textViewm, TextView textViewn, TextView textViewnum, TextView textViewo, TextView textViewp, TextView textViewq, TextView textViewr, TextView textViews, TextView textViewt, TextView textViewu, TextView textViewv, TextView textVieww, TextView textViewx, TextView textViewy, TextView textViewz, RelativeLayout topRel, AppCompatImageView viewDevider, ViewPager viewPager, NonSwipeableViewPager viewpager) {
        // root is the only field assigned from a parameter with a different name, rootView.
        this.root = rootView;
        this.BackButton = BackButton;
        this.MenuButton = MenuButton;
        this.artButton = artButton;
        // back is stored fourth among the children, matching its lookup position rather than its
        // place near the end of the field list.
        this.back = back;
        this.bottomView = bottomView;
        this.btnFancyFont = btnFancyFont;
        this.btnSetting = btnSetting;
        this.btnShow = btnShow;
        this.buttonDel = buttonDel;
        this.buttonENter = buttonENter;
        this.buttonSpace1 = buttonSpace1;
        this.buttona = buttona;
        this.buttonb = buttonb;
        this.buttonc = buttonc;
        this.buttoncomma = buttoncomma;
        this.buttond = buttond;
        this.buttondot = buttondot;
        this.buttone = buttone;
        this.buttonemoji = buttonemoji;
        this.buttonf = buttonf;
        this.buttong = buttong;
        this.buttonh = buttonh;
        this.buttoni = buttoni;
        this.buttonj = buttonj;
        this.buttonk = buttonk;
        this.buttonl = buttonl;
        this.buttonm = buttonm;
        this.buttonn = buttonn;
        this.buttonnum = buttonnum;
        this.buttono = buttono;
        this.buttonp = buttonp;
        this.buttonq = buttonq;
        this.buttonr = buttonr;
        this.buttons = buttons;
        this.buttonshift = buttonshift;
        this.buttont = buttont;
        this.buttonu = buttonu;
        this.buttonv = buttonv;
        this.buttonw = buttonw;
        this.buttonx = buttonx;
        this.buttony = buttony;
        this.buttonz = buttonz;
        this.closeButton = closeButton;
        this.closeKeyboard = closeKeyboard;
        this.contentFramelayout = contentFramelayout;
        this.delIcon = delIcon;
        this.discreteScrollView = discreteScrollView;
        this.diySetting = diySetting;
        this.elipse = elipse;
        this.emojiButton = emojiButton;
        this.enterIcon = enterIcon;
        this.gifButton = gifButton;
        this.header = header;
        this.icThemeLay = icThemeLay;
        this.icVoiceKeybord = icVoiceKeybord;
        this.imageView1 = imageView1;
        this.imageViewTitleBarBackground = imageViewTitleBarBackground;
        this.ivImage = ivImage;
        this.keyboard = keyboard;
        this.layoutBottom = layoutBottom;
        this.linFancy = linFancy;
        this.lineA = lineA;
        this.linerQ = linerQ;
        this.linerS = linerS;
        this.linerZ = linerZ;
        this.mainMenuLay = mainMenuLay;
        this.menuDiy = menuDiy;
        this.progressBar1 = progressBar1;
        // Receives the wrapper built in bind, not the raw banner view.
        this.relAdBanner = relAdBanner;
        this.relativehint = relativehint;
        this.saveBtn = saveBtn;
        this.saveLay = saveLay;
        this.saveRel = saveRel;
        this.setting = setting;
        this.settingTitle = settingTitle;
        this.shiftIcon = shiftIcon;
        this.showDiyHint = showDiyHint;
        this.spaceIcon = spaceIcon;
        // tab sits between spaceIcon and tabHost here, as in bind, although its field is declared
        // after the pagers.
        this.tab = tab;
        this.tabHost = tabHost;
        this.textViewa = textViewa;
        this.textViewb = textViewb;
        this.textViewc = textViewc;
        this.textViewcomma = textViewcomma;
        this.textViewd = textViewd;
        this.textViewdot = textViewdot;
        this.textViewe = textViewe;
        this.textViewemoji = textViewemoji;
        this.textViewf = textViewf;
        this.textViewg = textViewg;
        this.textViewh = textViewh;
        this.textViewi = textViewi;
        this.textViewj = textViewj;
        this.textViewk = textViewk;
        this.textViewl = textViewl;
        this.textViewm = textViewm;
        this.textViewn = textViewn;
        this.textViewnum = textViewnum;
        this.textViewo = textViewo;
        this.textViewp = textViewp;
        this.textViewq = textViewq;
        this.textViewr = textViewr;
        this.textViews = textViews;
        this.textViewt = textViewt;
        this.textViewu = textViewu;
        this.textViewv = textViewv;
        this.textVieww = textVieww;
        this.textViewx = textViewx;
        this.textViewy = textViewy;
        this.textViewz = textViewz;
        // topRel gets the value bind holds in its local top_rel.
        this.topRel = topRel;
        this.viewDevider = viewDevider;
        // The two pager assignments must not be swapped. Their types differ, so swapping the
        // argument order would not compile, but swapping the field names would attach each field
        // to the other view.
        this.viewPager = viewPager;
        // Last assignment; after it the object holds no further state and has no setters.
        this.viewpager = viewpager;
    }

    /**
     * Meets ViewBinding by returning the RelativeLayout passed to the constructor. For a binding
     * made by bind, this is the same object as the rootView argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not resolved against
     * any parent and the new tree is attached nowhere. The caller must place getRoot() into the
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityDiyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the three-argument form never reaches
        // its addView call on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_diy and binds the result; attachToRoot decides whether the new
     * tree is also added to parent.
     */
    @NonNull
    public static ActivityDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always passes false to the inflater, even when attachToRoot is true. Passing parent
        // still lets the inflater build layout params that suit it, while attaching by hand below
        // makes the inflater return the layout's own root rather than parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_diy, parent, false);
        // When attachToRoot is true, parent must not be null, or the addView call below throws
        // NullPointerException.
        if (attachToRoot) {
            // Appends the inflated root as the last child of parent, using the layout params the
            // inflater set on it.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the tree has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in a fixed order through a chain of nested null
     * checks, where each lookup runs only if all earlier ones succeeded. When the chain completes,
     * rootView is cast to RelativeLayout and all results go to the constructor. When any lookup
     * returns null, control falls out of the nesting to the throw at the end. rootView must be
     * non-null.
     */
    @NonNull
    public static ActivityDiyBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id = R.id.BackButton;
        // ViewBindings.findChildViewById returns null when no view with the id is found under
        // rootView. Casting null does not throw, so the null check that follows is what detects a
        // missing view.
        AppCompatImageView BackButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.BackButton);
        // Each if opens the next level only on success. There is no else branch, so a failure at
        // any depth falls straight through to the lines after the nesting.
        if (BackButton != null) {
            // Example: BackButton is present and MenuButton is absent. id becomes R.id.MenuButton
            // here, the lookup returns null, the if is skipped, and the exception message names
            // MenuButton.
            id = R.id.MenuButton;
            AppCompatImageView MenuButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.MenuButton);
            if (MenuButton != null) {
                id = R.id.artButton;
                // Third lookup; its result becomes the constructor's fourth argument.
                AppCompatImageView artButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.artButton);
                if (artButton != null) {
                    id = R.id.back;
                    // The view at R.id.back must be a MaterialRippleLayout from the materialripple
                    // library. Another class at this id throws ClassCastException here instead of
                    // reaching the missing-view message.
                    MaterialRippleLayout back = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, R.id.back);
                    if (back != null) {
                        id = R.id.bottomView;
                        // Fifth lookup. The order of these lookups, not the order of the field
                        // declarations, is the order the constructor's argument list follows.
                        RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottomView);
                        if (bottomView != null) {
                            id = R.id.btn_fancyFont;
                            // Locals keep the id spelling with underscores, and the constructor
                            // call maps them onto the camel-case fields, for example btn_fancyFont
                            // into btnFancyFont.
                            AppCompatImageView btn_fancyFont = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_fancyFont);
                            if (btn_fancyFont != null) {
                                id = R.id.btn_setting;
                                // If the first six views are present and btn_setting is absent,
                                // the thrown message ends with the resource name of btn_setting.
                                AppCompatImageView btn_setting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_setting);
                                if (btn_setting != null) {
                                    id = R.id.btnShow;
                                    // The only ConstraintLayout cast in the chain.
                                    ConstraintLayout btnShow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnShow);
                                    if (btnShow != null) {
                                        id = R.id.buttonDel;
                                        // From here the chain resolves the button image views.
                                        // Each lookup still starts at rootView, so these views can
                                        // sit anywhere below it.
                                        AppCompatImageView buttonDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonDel);
                                        if (buttonDel != null) {
                                            id = R.id.buttonENter;
                                            // The R.id constant has the same mixed capitals as the
                                            // local and the field.
                                            AppCompatImageView buttonENter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonENter);
                                            if (buttonENter != null) {
                                                id = R.id.buttonSpace1;
                                                // Eleventh lookup; the button run follows.
                                                AppCompatImageView buttonSpace1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonSpace1);
                                                if (buttonSpace1 != null) {
                                                    id = R.id.buttona;
                                                    // Start of the letter run. Each entry, including
                                                    // comma, dot, emoji, num and shift, has its own
                                                    // lookup and its own nesting level.
                                                    AppCompatImageView buttona = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttona);
                                                    if (buttona != null) {
                                                        id = R.id.buttonb;
                                                        // Thirteenth lookup; reaching it means buttona was
                                                        // found.
                                                        AppCompatImageView buttonb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonb);
                                                        if (buttonb != null) {
                                                            id = R.id.buttonc;
                                                            // Fourteenth lookup.
                                                            AppCompatImageView buttonc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonc);
                                                            if (buttonc != null) {
                                                                id = R.id.buttoncomma;
                                                                // buttoncomma is looked up between buttonc and
                                                                // buttond, in the same order the constructor
                                                                // receives them.
                                                                AppCompatImageView buttoncomma = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttoncomma);
                                                                if (buttoncomma != null) {
                                                                    id = R.id.buttond;
                                                                    // Sixteenth lookup; the cast requires
                                                                    // AppCompatImageView.
                                                                    AppCompatImageView buttond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttond);
                                                                    if (buttond != null) {
                                                                        id = R.id.buttondot;
                                                                        // buttondot is found seventeenth.
                                                                        AppCompatImageView buttondot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttondot);
                                                                        if (buttondot != null) {
                                                                            id = R.id.buttone;
                                                                            // Eighteenth lookup.
                                                                            AppCompatImageView buttone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttone);
                                                                            if (buttone != null) {
                                                                                id = R.id.buttonemoji;
                                                                                // buttonemoji is resolved here; emojiButton and
                                                                                // textViewemoji are resolved much later.
                                                                                AppCompatImageView buttonemoji = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonemoji);
                                                                                if (buttonemoji != null) {
                                                                                    id = R.id.buttonf;
                                                                                    // Twentieth lookup.
                                                                                    AppCompatImageView buttonf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonf);
                                                                                    if (buttonf != null) {
                                                                                        id = R.id.buttong;
                                                                                        // 21st lookup.
                                                                                        AppCompatImageView buttong = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttong);
                                                                                        if (buttong != null) {
                                                                                            id = R.id.buttonh;
                                                                                            // 22nd lookup.
                                                                                            AppCompatImageView buttonh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonh);
                                                                                            if (buttonh != null) {
                                                                                                id = R.id.buttoni;
                                                                                                // 23rd lookup.
                                                                                                AppCompatImageView buttoni = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttoni);
                                                                                                if (buttoni != null) {
                                                                                                    id = R.id.buttonj;
                                                                                                    // 24th lookup.
                                                                                                    AppCompatImageView buttonj = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonj);
                                                                                                    if (buttonj != null) {
                                                                                                        id = R.id.buttonk;
                                                                                                        // 25th lookup.
                                                                                                        AppCompatImageView buttonk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonk);
                                                                                                        if (buttonk != null) {
                                                                                                            id = R.id.buttonl;
                                                                                                            // 26th lookup.
                                                                                                            AppCompatImageView buttonl = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonl);
                                                                                                            if (buttonl != null) {
                                                                                                                id = R.id.buttonm;
                                                                                                                // 27th lookup.
                                                                                                                AppCompatImageView buttonm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonm);
                                                                                                                if (buttonm != null) {
                                                                                                                    id = R.id.buttonn;
                                                                                                                    // 28th lookup, followed by buttonnum.
                                                                                                                    AppCompatImageView buttonn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonn);
                                                                                                                    if (buttonn != null) {
                                                                                                                        id = R.id.buttonnum;
                                                                                                                        // buttonnum is found 29th.
                                                                                                                        AppCompatImageView buttonnum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonnum);
                                                                                                                        if (buttonnum != null) {
                                                                                                                            id = R.id.buttono;
                                                                                                                            // 30th lookup.
                                                                                                                            AppCompatImageView buttono = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttono);
                                                                                                                            if (buttono != null) {
                                                                                                                                id = R.id.buttonp;
                                                                                                                                // 31st lookup.
                                                                                                                                AppCompatImageView buttonp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonp);
                                                                                                                                if (buttonp != null) {
                                                                                                                                    id = R.id.buttonq;
                                                                                                                                    // 32nd lookup.
                                                                                                                                    AppCompatImageView buttonq = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonq);
                                                                                                                                    if (buttonq != null) {
                                                                                                                                        id = R.id.buttonr;
                                                                                                                                        // 33rd lookup.
                                                                                                                                        AppCompatImageView buttonr = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonr);
                                                                                                                                        if (buttonr != null) {
                                                                                                                                            id = R.id.buttons;
                                                                                                                                            // 34th lookup; buttonshift comes next.
                                                                                                                                            AppCompatImageView buttons = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttons);
                                                                                                                                            if (buttons != null) {
                                                                                                                                                id = R.id.buttonshift;
                                                                                                                                                // buttonshift is found 35th.
                                                                                                                                                AppCompatImageView buttonshift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonshift);
                                                                                                                                                if (buttonshift != null) {
                                                                                                                                                    id = R.id.buttont;
                                                                                                                                                    // 36th lookup.
                                                                                                                                                    AppCompatImageView buttont = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttont);
                                                                                                                                                    if (buttont != null) {
                                                                                                                                                        id = R.id.buttonu;
                                                                                                                                                        // 37th lookup.
                                                                                                                                                        AppCompatImageView buttonu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonu);
                                                                                                                                                        if (buttonu != null) {
                                                                                                                                                            id = R.id.buttonv;
                                                                                                                                                            // 38th lookup.
                                                                                                                                                            AppCompatImageView buttonv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonv);
                                                                                                                                                            if (buttonv != null) {
                                                                                                                                                                id = R.id.buttonw;
                                                                                                                                                                // 39th lookup.
                                                                                                                                                                AppCompatImageView buttonw = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonw);
                                                                                                                                                                if (buttonw != null) {
                                                                                                                                                                    id = R.id.buttonx;
                                                                                                                                                                    // 40th lookup.
                                                                                                                                                                    AppCompatImageView buttonx = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonx);
                                                                                                                                                                    if (buttonx != null) {
                                                                                                                                                                        id = R.id.buttony;
                                                                                                                                                                        // 41st lookup.
                                                                                                                                                                        AppCompatImageView buttony = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttony);
                                                                                                                                                                        if (buttony != null) {
                                                                                                                                                                            id = R.id.buttonz;
                                                                                                                                                                            // Last lookup of the button run.
                                                                                                                                                                            AppCompatImageView buttonz = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.buttonz);
                                                                                                                                                                            if (buttonz != null) {
                                                                                                                                                                                id = R.id.closeButton;
                                                                                                                                                                                // closeButton is found 43rd, after all button
                                                                                                                                                                                // images.
                                                                                                                                                                                AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
                                                                                                                                                                                if (closeButton != null) {
                                                                                                                                                                                    id = R.id.close_keyboard;
                                                                                                                                                                                    // The only lookup whose id is close_keyboard, cast
                                                                                                                                                                                    // to LinearLayout.
                                                                                                                                                                                    LinearLayout close_keyboard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.close_keyboard);
                                                                                                                                                                                    if (close_keyboard != null) {
                                                                                                                                                                                        id = R.id.content_framelayout;
                                                                                                                                                                                        // content_framelayout is cast to RelativeLayout, as
                                                                                                                                                                                        // the field type requires.
                                                                                                                                                                                        RelativeLayout content_framelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_framelayout);
                                                                                                                                                                                        if (content_framelayout != null) {
                                                                                                                                                                                            id = R.id.delIcon;
                                                                                                                                                                                            // delIcon is found 46th.
                                                                                                                                                                                            AppCompatImageView delIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.delIcon);
                                                                                                                                                                                            if (delIcon != null) {
                                                                                                                                                                                                id = R.id.discreteScrollView;
                                                                                                                                                                                                // The cast to SliderPicker requires that class or a
                                                                                                                                                                                                // subclass at R.id.discreteScrollView.
                                                                                                                                                                                                SliderPicker discreteScrollView = (SliderPicker) ViewBindings.findChildViewById(rootView, R.id.discreteScrollView);
                                                                                                                                                                                                if (discreteScrollView != null) {
                                                                                                                                                                                                    id = R.id.diy_setting;
                                                                                                                                                                                                    // diy_setting is cast to LinearLayout.
                                                                                                                                                                                                    LinearLayout diy_setting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.diy_setting);
                                                                                                                                                                                                    if (diy_setting != null) {
                                                                                                                                                                                                        id = R.id.elipse;
                                                                                                                                                                                                        // elipse is found 49th.
                                                                                                                                                                                                        AppCompatImageView elipse = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.elipse);
                                                                                                                                                                                                        if (elipse != null) {
                                                                                                                                                                                                            id = R.id.emojiButton;
                                                                                                                                                                                                            // emojiButton is found 50th.
                                                                                                                                                                                                            AppCompatImageView emojiButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.emojiButton);
                                                                                                                                                                                                            if (emojiButton != null) {
                                                                                                                                                                                                                id = R.id.enterIcon;
                                                                                                                                                                                                                // enterIcon is found 51st.
                                                                                                                                                                                                                AppCompatImageView enterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.enterIcon);
                                                                                                                                                                                                                if (enterIcon != null) {
                                                                                                                                                                                                                    id = R.id.gifButton;
                                                                                                                                                                                                                    // gifButton is found 52nd. If it is the first
                                                                                                                                                                                                                    // missing view, the message ends with its resource
                                                                                                                                                                                                                    // name.
                                                                                                                                                                                                                    AppCompatImageView gifButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.gifButton);
                                                                                                                                                                                                                    if (gifButton != null) {
                                                                                                                                                                                                                        id = R.id.header;
                                                                                                                                                                                                                        // header is cast to RelativeLayout.
                                                                                                                                                                                                                        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.header);
                                                                                                                                                                                                                        if (header != null) {
                                                                                                                                                                                                                            id = R.id.ic_themeLay;
                                                                                                                                                                                                                            // ic_themeLay is found 54th.
                                                                                                                                                                                                                            AppCompatImageView ic_themeLay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_themeLay);
                                                                                                                                                                                                                            if (ic_themeLay != null) {
                                                                                                                                                                                                                                id = R.id.ic_voice_keybord;
                                                                                                                                                                                                                                // ic_voice_keybord is found 55th.
                                                                                                                                                                                                                                AppCompatImageView ic_voice_keybord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_voice_keybord);
                                                                                                                                                                                                                                if (ic_voice_keybord != null) {
                                                                                                                                                                                                                                    id = R.id.imageView1;
                                                                                                                                                                                                                                    // imageView1 is found 56th.
                                                                                                                                                                                                                                    AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1);
                                                                                                                                                                                                                                    if (imageView1 != null) {
                                                                                                                                                                                                                                        id = R.id.imageViewTitleBarBackground;
                                                                                                                                                                                                                                        // imageViewTitleBarBackground is found 57th.
                                                                                                                                                                                                                                        AppCompatImageView imageViewTitleBarBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewTitleBarBackground);
                                                                                                                                                                                                                                        if (imageViewTitleBarBackground != null) {
                                                                                                                                                                                                                                            id = R.id.iv_image;
                                                                                                                                                                                                                                            // iv_image is found 58th.
                                                                                                                                                                                                                                            AppCompatImageView iv_image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
                                                                                                                                                                                                                                            if (iv_image != null) {
                                                                                                                                                                                                                                                id = R.id.keyboard;
                                                                                                                                                                                                                                                // keyboard is cast to RelativeLayout.
                                                                                                                                                                                                                                                RelativeLayout keyboard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.keyboard);
                                                                                                                                                                                                                                                if (keyboard != null) {
                                                                                                                                                                                                                                                    id = R.id.layoutBottom;
                                                                                                                                                                                                                                                    // layoutBottom is cast to LinearLayout.
                                                                                                                                                                                                                                                    LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBottom);
                                                                                                                                                                                                                                                    if (layoutBottom != null) {
                                                                                                                                                                                                                                                        id = R.id.lin_fancy;
                                                                                                                                                                                                                                                        // lin_fancy is cast to LinearLayout.
                                                                                                                                                                                                                                                        LinearLayout lin_fancy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_fancy);
                                                                                                                                                                                                                                                        if (lin_fancy != null) {
                                                                                                                                                                                                                                                            id = R.id.lineA;
                                                                                                                                                                                                                                                            // lineA is cast to LinearLayout; the id has no r,
                                                                                                                                                                                                                                                            // unlike the three liner ids that follow.
                                                                                                                                                                                                                                                            LinearLayout lineA = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lineA);
                                                                                                                                                                                                                                                            if (lineA != null) {
                                                                                                                                                                                                                                                                id = R.id.linerQ;
                                                                                                                                                                                                                                                                // linerQ is found 63rd.
                                                                                                                                                                                                                                                                LinearLayout linerQ = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linerQ);
                                                                                                                                                                                                                                                                if (linerQ != null) {
                                                                                                                                                                                                                                                                    id = R.id.linerS;
                                                                                                                                                                                                                                                                    // linerS is found 64th.
                                                                                                                                                                                                                                                                    LinearLayout linerS = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linerS);
                                                                                                                                                                                                                                                                    if (linerS != null) {
                                                                                                                                                                                                                                                                        id = R.id.linerZ;
                                                                                                                                                                                                                                                                        // linerZ is found 65th.
                                                                                                                                                                                                                                                                        LinearLayout linerZ = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linerZ);
                                                                                                                                                                                                                                                                        if (linerZ != null) {
                                                                                                                                                                                                                                                                            id = R.id.mainMenuLay;
                                                                                                                                                                                                                                                                            // mainMenuLay is found 66th.
                                                                                                                                                                                                                                                                            LinearLayout mainMenuLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainMenuLay);
                                                                                                                                                                                                                                                                            if (mainMenuLay != null) {
                                                                                                                                                                                                                                                                                id = R.id.menu_diy;
                                                                                                                                                                                                                                                                                // menu_diy is found 67th.
                                                                                                                                                                                                                                                                                LinearLayout menu_diy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_diy);
                                                                                                                                                                                                                                                                                if (menu_diy != null) {
                                                                                                                                                                                                                                                                                    id = R.id.progressBar1;
                                                                                                                                                                                                                                                                                    // progressBar1 is cast to ProgressBar.
                                                                                                                                                                                                                                                                                    ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar1);
                                                                                                                                                                                                                                                                                    if (progressBar1 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.rel_ad_banner;
                                                                                                                                                                                                                                                                                        // Found as a plain View with no cast, because it is
                                                                                                                                                                                                                                                                                        // not stored directly:
                                                                                                                                                                                                                                                                                        // GlobalBannerLayoutBinding.bind wraps it, and the
                                                                                                                                                                                                                                                                                        // constructor receives that wrapper.
                                                                                                                                                                                                                                                                                        View relAdBanner = ViewBindings.findChildViewById(rootView, R.id.rel_ad_banner);
                                                                                                                                                                                                                                                                                        if (relAdBanner != null) {
                                                                                                                                                                                                                                                                                            // Runs as soon as the banner view is found and
                                                                                                                                                                                                                                                                                            // before relativehint is checked, so any exception
                                                                                                                                                                                                                                                                                            // from this call leaves bind before the remaining
                                                                                                                                                                                                                                                                                            // lookups. relAdBanner2 holds the wrapper while
                                                                                                                                                                                                                                                                                            // relAdBanner holds the raw view.
                                                                                                                                                                                                                                                                                            GlobalBannerLayoutBinding relAdBanner2 = GlobalBannerLayoutBinding.bind(relAdBanner);
                                                                                                                                                                                                                                                                                            id = R.id.relativehint;
                                                                                                                                                                                                                                                                                            // relativehint is cast to LinearLayout.
                                                                                                                                                                                                                                                                                            LinearLayout relativehint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.relativehint);
                                                                                                                                                                                                                                                                                            if (relativehint != null) {
                                                                                                                                                                                                                                                                                                id = R.id.save_btn;
                                                                                                                                                                                                                                                                                                // save_btn is cast to TextView.
                                                                                                                                                                                                                                                                                                TextView save_btn = (TextView) ViewBindings.findChildViewById(rootView, R.id.save_btn);
                                                                                                                                                                                                                                                                                                if (save_btn != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.save_lay;
                                                                                                                                                                                                                                                                                                    // save_lay is cast to RelativeLayout.
                                                                                                                                                                                                                                                                                                    RelativeLayout save_lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.save_lay);
                                                                                                                                                                                                                                                                                                    if (save_lay != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.save_rel;
                                                                                                                                                                                                                                                                                                        // save_rel is the second MaterialRippleLayout cast,
                                                                                                                                                                                                                                                                                                        // after back.
                                                                                                                                                                                                                                                                                                        MaterialRippleLayout save_rel = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, R.id.save_rel);
                                                                                                                                                                                                                                                                                                        if (save_rel != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.setting;
                                                                                                                                                                                                                                                                                                            // setting is cast to GridView.
                                                                                                                                                                                                                                                                                                            GridView setting = (GridView) ViewBindings.findChildViewById(rootView, R.id.setting);
                                                                                                                                                                                                                                                                                                            if (setting != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.setting_title;
                                                                                                                                                                                                                                                                                                                // The local is named settingTitle although the id is
                                                                                                                                                                                                                                                                                                                // setting_title, unlike most underscore ids here,
                                                                                                                                                                                                                                                                                                                // whose locals keep the underscore.
                                                                                                                                                                                                                                                                                                                RecyclerView settingTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.setting_title);
                                                                                                                                                                                                                                                                                                                if (settingTitle != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.shiftIcon;
                                                                                                                                                                                                                                                                                                                    // shiftIcon is found 76th.
                                                                                                                                                                                                                                                                                                                    AppCompatImageView shiftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.shiftIcon);
                                                                                                                                                                                                                                                                                                                    if (shiftIcon != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.show_diy_hint;
                                                                                                                                                                                                                                                                                                                        // show_diy_hint is cast to TextView.
                                                                                                                                                                                                                                                                                                                        TextView show_diy_hint = (TextView) ViewBindings.findChildViewById(rootView, R.id.show_diy_hint);
                                                                                                                                                                                                                                                                                                                        if (show_diy_hint != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.spaceIcon;
                                                                                                                                                                                                                                                                                                                            // spaceIcon is found 78th.
                                                                                                                                                                                                                                                                                                                            AppCompatImageView spaceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.spaceIcon);
                                                                                                                                                                                                                                                                                                                            if (spaceIcon != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tab;
                                                                                                                                                                                                                                                                                                                                // tab is cast to RelativeLayout.
                                                                                                                                                                                                                                                                                                                                RelativeLayout tab = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
                                                                                                                                                                                                                                                                                                                                if (tab != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.tabHost;
                                                                                                                                                                                                                                                                                                                                    // tabHost is cast to MagicIndicator.
                                                                                                                                                                                                                                                                                                                                    MagicIndicator tabHost = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.tabHost);
                                                                                                                                                                                                                                                                                                                                    if (tabHost != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewa;
                                                                                                                                                                                                                                                                                                                                        // Start of the text view run, with the same suffix
                                                                                                                                                                                                                                                                                                                                        // order as the button run.
                                                                                                                                                                                                                                                                                                                                        TextView textViewa = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewa);
                                                                                                                                                                                                                                                                                                                                        if (textViewa != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewb;
                                                                                                                                                                                                                                                                                                                                            // textViewb is found 82nd.
                                                                                                                                                                                                                                                                                                                                            TextView textViewb = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewb);
                                                                                                                                                                                                                                                                                                                                            if (textViewb != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.textViewc;
                                                                                                                                                                                                                                                                                                                                                // textViewc is found 83rd.
                                                                                                                                                                                                                                                                                                                                                TextView textViewc = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewc);
                                                                                                                                                                                                                                                                                                                                                if (textViewc != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewcomma;
                                                                                                                                                                                                                                                                                                                                                    // textViewcomma is found 84th.
                                                                                                                                                                                                                                                                                                                                                    TextView textViewcomma = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewcomma);
                                                                                                                                                                                                                                                                                                                                                    if (textViewcomma != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewd;
                                                                                                                                                                                                                                                                                                                                                        // textViewd is found 85th.
                                                                                                                                                                                                                                                                                                                                                        TextView textViewd = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewd);
                                                                                                                                                                                                                                                                                                                                                        if (textViewd != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewdot;
                                                                                                                                                                                                                                                                                                                                                            // textViewdot is found 86th.
                                                                                                                                                                                                                                                                                                                                                            TextView textViewdot = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewdot);
                                                                                                                                                                                                                                                                                                                                                            if (textViewdot != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.textViewe;
                                                                                                                                                                                                                                                                                                                                                                // textViewe is found 87th.
                                                                                                                                                                                                                                                                                                                                                                TextView textViewe = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewe);
                                                                                                                                                                                                                                                                                                                                                                if (textViewe != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewemoji;
                                                                                                                                                                                                                                                                                                                                                                    // Although named like the text views,
                                                                                                                                                                                                                                                                                                                                                                    // R.id.textViewemoji is cast to AppCompatImageView,
                                                                                                                                                                                                                                                                                                                                                                    // so the layout must have an image view there, and a
                                                                                                                                                                                                                                                                                                                                                                    // TextView at this id fails the cast.
                                                                                                                                                                                                                                                                                                                                                                    AppCompatImageView textViewemoji = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.textViewemoji);
                                                                                                                                                                                                                                                                                                                                                                    if (textViewemoji != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewf;
                                                                                                                                                                                                                                                                                                                                                                        // textViewf is found 89th.
                                                                                                                                                                                                                                                                                                                                                                        TextView textViewf = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewf);
                                                                                                                                                                                                                                                                                                                                                                        if (textViewf != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewg;
                                                                                                                                                                                                                                                                                                                                                                            // textViewg is found 90th.
                                                                                                                                                                                                                                                                                                                                                                            TextView textViewg = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewg);
                                                                                                                                                                                                                                                                                                                                                                            if (textViewg != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.textViewh;
                                                                                                                                                                                                                                                                                                                                                                                // textViewh is found 91st.
                                                                                                                                                                                                                                                                                                                                                                                TextView textViewh = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewh);
                                                                                                                                                                                                                                                                                                                                                                                if (textViewh != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewi;
                                                                                                                                                                                                                                                                                                                                                                                    // textViewi is found 92nd.
                                                                                                                                                                                                                                                                                                                                                                                    TextView textViewi = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewi);
                                                                                                                                                                                                                                                                                                                                                                                    if (textViewi != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewj;
                                                                                                                                                                                                                                                                                                                                                                                        // textViewj is found 93rd.
                                                                                                                                                                                                                                                                                                                                                                                        TextView textViewj = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewj);
                                                                                                                                                                                                                                                                                                                                                                                        if (textViewj != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewk;
                                                                                                                                                                                                                                                                                                                                                                                            // textViewk is found 94th.
                                                                                                                                                                                                                                                                                                                                                                                            TextView textViewk = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewk);
                                                                                                                                                                                                                                                                                                                                                                                            if (textViewk != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.textViewl;
                                                                                                                                                                                                                                                                                                                                                                                                // textViewl is found 95th.
                                                                                                                                                                                                                                                                                                                                                                                                TextView textViewl = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewl);
                                                                                                                                                                                                                                                                                                                                                                                                if (textViewl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewm;
                                                                                                                                                                                                                                                                                                                                                                                                    // textViewm is found 96th.
                                                                                                                                                                                                                                                                                                                                                                                                    TextView textViewm = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewm);
                                                                                                                                                                                                                                                                                                                                                                                                    if (textViewm != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewn;
                                                                                                                                                                                                                                                                                                                                                                                                        // textViewn is found 97th.
                                                                                                                                                                                                                                                                                                                                                                                                        TextView textViewn = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewn);
                                                                                                                                                                                                                                                                                                                                                                                                        if (textViewn != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewnum;
                                                                                                                                                                                                                                                                                                                                                                                                            // textViewnum is found 98th.
                                                                                                                                                                                                                                                                                                                                                                                                            TextView textViewnum = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewnum);
                                                                                                                                                                                                                                                                                                                                                                                                            if (textViewnum != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.textViewo;
                                                                                                                                                                                                                                                                                                                                                                                                                // textViewo is found 99th.
                                                                                                                                                                                                                                                                                                                                                                                                                TextView textViewo = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewo);
                                                                                                                                                                                                                                                                                                                                                                                                                if (textViewo != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewp;
                                                                                                                                                                                                                                                                                                                                                                                                                    // textViewp is found 100th.
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView textViewp = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewp);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (textViewp != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewq;
                                                                                                                                                                                                                                                                                                                                                                                                                        // textViewq is found 101st.
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView textViewq = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewq);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (textViewq != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewr;
                                                                                                                                                                                                                                                                                                                                                                                                                            // textViewr is found 102nd.
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView textViewr = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewr);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (textViewr != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.textViews;
                                                                                                                                                                                                                                                                                                                                                                                                                                // textViews is found 103rd.
                                                                                                                                                                                                                                                                                                                                                                                                                                TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViews);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (textViews != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewt;
                                                                                                                                                                                                                                                                                                                                                                                                                                    // textViewt is found 104th.
                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView textViewt = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewt);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (textViewt != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewu;
                                                                                                                                                                                                                                                                                                                                                                                                                                        // textViewu is found 105th.
                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView textViewu = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewu);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (textViewu != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewv;
                                                                                                                                                                                                                                                                                                                                                                                                                                            // textViewv is found 106th.
                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView textViewv = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewv);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (textViewv != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.textVieww;
                                                                                                                                                                                                                                                                                                                                                                                                                                                // textVieww is found 107th.
                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView textVieww = (TextView) ViewBindings.findChildViewById(rootView, R.id.textVieww);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (textVieww != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.textViewx;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // textViewx is found 108th.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView textViewx = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewx);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (textViewx != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.textViewy;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // textViewy is found 109th.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView textViewy = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewy);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (textViewy != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.textViewz;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Last lookup of the text run.
                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView textViewz = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewz);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (textViewz != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.top_rel;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // top_rel is cast to RelativeLayout.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout top_rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_rel);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (top_rel != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.viewDevider;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // viewDevider is found 112th.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    AppCompatImageView viewDevider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.viewDevider);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (viewDevider != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.viewPager;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // viewPager and viewpager are two ids that differ
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // only in case, with different classes: a plain
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // ViewPager here and a NonSwipeableViewPager next.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Putting one where the other belongs in the layout
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // throws ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (viewPager != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.viewpager;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Final lookup; only when it succeeds is the binding
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // built.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            NonSwipeableViewPager viewpager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (viewpager != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Reached only when every lookup returned non-null.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The arguments must stay in exactly the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // constructor's parameter order. Many parameters
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // share a type, so a misplaced argument would still
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // compile and quietly attach a field to the wrong
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // view.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                return new ActivityDiyBinding((RelativeLayout) rootView, BackButton, MenuButton, artButton, back, bottomView, btn_fancyFont, btn_setting, btnShow, buttonDel, buttonENter, buttonSpace1, buttona, buttonb, buttonc, buttoncomma, buttond, buttondot, buttone, buttonemoji, buttonf, buttong, buttonh, buttoni, buttonj, buttonk, buttonl, buttonm, buttonn, buttonnum, buttono, buttonp, buttonq, buttonr, buttons, buttonshift, buttont, buttonu, buttonv, buttonw, buttonx, buttony, buttonz, closeButton, close_keyboard, content_framelayout, delIcon, discreteScrollView, diy_setting, elipse, emojiButton, enterIcon, gifButton, header, ic_themeLay, ic_voice_keybord, imageView1, imageViewTitleBarBackground, iv_image, keyboard, layoutBottom, lin_fancy, lineA, linerQ, linerS, linerZ, mainMenuLay, menu_diy, progressBar1, relAdBanner2, relativehint, save_btn, save_lay, save_rel, setting, settingTitle, shiftIcon, show_diy_hint, spaceIcon, tab, tabHost, textViewa, textViewb, textViewc, textViewcomma, textViewd, textViewdot, textViewe, textViewemoji, textViewf, textViewg, textViewh, textViewi, textViewj, textViewk, textViewl, textViewm, textViewn, textViewnum, textViewo, textViewp, textViewq, textViewr, textViews, textViewt, textViewu, textViewv, textVieww, textViewx, textViewy, textViewz, top_rel, viewDevider, viewPager, viewpager);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, because success returns. getResourceName turns the
        // integer id into its full package:type/entry name, so the message shows a readable id
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked exception, so inflate needs no throws clause. The message is the
        // fixed prefix joined with the resource name; if gifButton is the first absent view, for
        // example, it ends in id/gifButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
