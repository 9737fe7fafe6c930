/*
 * Shows one pet as a vertical card with a picture, the pet's name and a line naming its type and
 * description. `displayPet` uses a bundled drawable for the pet type when there is no image URL.
 * Otherwise it loads the URL through Picasso, so `picasso` must be set before that call or the
 * image is left as it was. `setDeletable` reveals the delete control and forwards its clicks to
 * the given callback.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PetType
import de.jalvarel.app.business.model.PetValue
import de.jalvarel.app.databinding.ViewPetBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

class PetView(context: Context) : LinearLayout(context) {

    val binding: ViewPetBinding =
        ViewPetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until a caller sets it; while null, `displayPet` skips remote images entirely.
     */
    var picasso: Picasso? = null

    init {
        init(context)
    }

    /**
     * Gives the card wrap-content size with equal 8 dp margins on all four sides. The margins are
     * set on the same params object already assigned to `layoutParams`.
     */
    private fun init(context: Context) {
        orientation = VERTICAL
        val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margins = 8.fromDpToPx(context)
        layoutParams = params
        params.setMargins(margins, margins, margins, margins)
    }

    /**
     * The `when` has no `else` branch, so adding a new `PetType` constant breaks compilation here
     * until it gets a drawable.
     */
    @DrawableRes
    private fun getDrawableId(type: PetType): Int {
        return when (type) {
            PetType.DOG -> R.drawable.pic_dog
            PetType.CAT -> R.drawable.pic_cat
            PetType.OTHER -> R.drawable.pic_other_pet
        }
    }

    /**
     * Like `getDrawableId`, this covers every `PetType` without an `else` branch, so a new type
     * needs its own label here.
     */
    @StringRes
    private fun getStringId(type: PetType): Int {
        return when (type) {
            PetType.DOG -> R.string.dog
            PetType.CAT -> R.string.cat
            PetType.OTHER -> R.string.generic_other
        }
    }

    fun displayPet(pet: PetValue) {
        // `TextUtils.isEmpty` is true for both a null and an empty URL, so either case falls back
        // to the type's bundled drawable.
        if (TextUtils.isEmpty(pet.imageUrl)) {
            binding.imagePet.setImageResource(getDrawableId(pet.type))
        } else {
            // The target size is the `avatar_square` dimension truncated to whole pixels, and
            // `pic_other_pet` is passed as the fallback drawable.
            picasso?.let { picasso ->
                PicassoRequest(
                    picasso,
                    pet.imageUrl,
                    Dimen(context.resources.getDimension(R.dimen.avatar_square).toInt()),
                    R.drawable.pic_other_pet
                ).into(binding.imagePet)
            }
        }
        binding.textPetName.text = pet.name

        // Builds the type line. A dog with no description shows only the dog label. A dog
        // described as "Labrador" shows the dog label, then ": Labrador". An OTHER pet with a
        // description shows just the description, without the generic label.
        val builder = StringBuilder().apply {
            if (pet.description.isEmpty()) {
                append(resources.getString(getStringId(pet.type)))
            } else {
                if (pet.type != PetType.OTHER) {
                    append(resources.getString(getStringId(pet.type)))
                    append(": ")
                    append(pet.description)
                } else {
                    append(pet.description)
                }
            }
        }
        binding.textPetType.text = builder.toString()
    }

    /**
     * Each call replaces the previous click listener, so only the last callback passed in is
     * invoked.
     */
    fun setDeletable(listener: () -> Unit) = with(binding) {
        binding.delete.visible()
        binding.delete.setOnClickListener { listener() }
    }
}
