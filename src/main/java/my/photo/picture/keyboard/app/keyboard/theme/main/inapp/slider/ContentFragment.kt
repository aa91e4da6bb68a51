/*
 * The slide type and its SampleModel, as Gson JSON, travel in the arguments and are read back in
 * onCreate, while newInstance sets the listener straight on the instance. onCreateView fills the
 * views and, for animation slides, forwards the view's start and end events to that listener;
 * onDestroyView drops those listeners and the binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemSliderBinding

/**
 * One page of the paywall slider: a title, a subtitle and either a picture ("image" slides) or a
 * Lottie animation ("anim" slides). An animation plays when the slider asks for it and tells the
 * listener when it starts and ends.
 */
class ContentFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; playAnimation reports an end at once while
     * it is null.
     */
    private var binding: ItemSliderBinding? = null
    private var animListener: AnimListener? = null
    /**
     * Any type other than "anim" is shown as an image slide.
     */
    private var sliderType: String = "image"
    private var model: SampleModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sliderType = it.getString(ARG_TYPE, "image")
            // With no model string, fromJson returns null and every text and banner stays empty.
            model = Gson().fromJson(it.getString(ARG_MODEL), SampleModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ItemSliderBinding.inflate(inflater, container, false)
        binding = b
        b.tvTitle.text = model?.title.orEmpty()
        b.tvSubTitle.text = model?.subTitle.orEmpty()
        if (sliderType == "anim") {
            b.ivBanner.visibility = View.GONE
            b.lvBanner.visibility = View.VISIBLE
            // A null or empty URL leaves the animation view without content, but the listeners
            // below are still attached.
            model?.anim?.takeIf { it.isNotEmpty() }?.let { b.lvBanner.setAnimationFromUrl(it) }
            b.lvBanner.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animListener?.onAnimationStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    animListener?.onAnimationEnd()
                }
            })
        } else {
            b.lvBanner.visibility = View.GONE
            b.ivBanner.visibility = View.VISIBLE
            // Glide.with(this) ties the load to this fragment's lifecycle.
            model?.image?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(b.ivBanner) }
        }
        return b.root
    }

    /** Plays this page's animation from the start; pages without one end at once. */
    fun playAnimation(position: Int) {
        val b = binding
        if (sliderType != "anim" || b == null) {
            animListener?.onAnimationEnd()
            return
        }
        b.lvBanner.progress = 0f
        b.lvBanner.playAnimation()
    }

    override fun onDestroyView() {
        // Removing the listeners cuts the torn-down view off from animListener.
        binding?.lvBanner?.removeAllAnimatorListeners()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "slider_type"
        private const val ARG_MODEL = "slider_model"
        private const val ARG_POSITION = "position"

        @JvmStatic
        fun newInstance(sliderType: String, model: SampleModel, animListener: AnimListener, position: Int): ContentFragment =
            ContentFragment().apply {
                // The listener lives only on this instance, not in the arguments, so a fragment
                // that the system restores from its arguments has none.
                this.animListener = animListener
                arguments = Bundle().apply {
                    putString(ARG_TYPE, sliderType)
                    putString(ARG_MODEL, Gson().toJson(model))
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
