/*
 * Draws a privacy comparison table: a header row, then one row per PrivacyItemModel, with a
 * divider closing each row. Header and item rows use the same 3:2:2 weight split and the same
 * 110dp required width on the two right-hand slots, so each column title sits above its
 * indicators. Each item row shows its title and two yes/no icons taken from seenInHood and
 * seenInHoodHood. Changing a weight or width in one row type needs the same change in the other,
 * or the columns drift apart.
 */
package de.jalvarel.app.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular

@Composable
fun PrivacyTable(items: List<PrivacyItemModel>) {
    // Padding is on the start and top only, so rows and dividers reach the right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrivacyHeader()
        // An empty list leaves only the header, and a divider is drawn after the last item too.
        items.forEach{ item ->
            PrivacyItem(item)
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
        }
    }
}

@Composable
fun PrivacyHeader() {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        // This empty spacer takes the title's weight, so the labels line up over the indicator
        // columns.
        Box(Modifier.weight(3f))
        // requiredWidth overrides the weighted slot: a 350dp row gives each weight-2 slot 100dp,
        // yet the label is measured at 110dp and centred, overflowing 5dp per side.
        TextBodyRegular(
            text = R.string.title_privacy_hood,
            modifier = Modifier
                .weight(2f)
                .requiredWidth(110.dp),
            textAlign = TextAlign.Center)
        TextBodyRegular(
            text = R.string.title_privacy_hood_hoods,
            modifier = Modifier
                .weight(2f)
                .requiredWidth(110.dp),
            textAlign = TextAlign.Center)
    }
}

@Composable
fun PrivacyItem(item: PrivacyItemModel) {
    Row(modifier = Modifier
        .padding(horizontal = 0.dp, vertical = 8.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        TextBodyRegular(
            item.title,
            Modifier.weight(3f)
        )
        // Order matters: the first indicator sits under title_privacy_hood and the second under
        // title_privacy_hood_hoods.
        PrivacyIndicator(modifier = Modifier.weight(2f).requiredWidth(110.dp).height(24.dp), item.seenInHood)
        PrivacyIndicator(modifier = Modifier.weight(2f).requiredWidth(110.dp).height(24.dp), item.seenInHoodHood)
    }
}

@Composable
fun PrivacyIndicator(modifier: Modifier = Modifier, enabled: Boolean) {
    // The caller's modifier sets the icon size, and only the icon and its tint depend on enabled.
    if (enabled) {
        Icon(
            painter = painterResource(R.drawable.ic_checkmark),
            contentDescription = "",
            modifier = modifier,
            tint = ColorToken.primaryOnPrimary
        )
    } else {
        Icon(painter = painterResource(R.drawable.ic_cross),
            contentDescription = "",
            modifier = modifier,
            tint = ColorToken.outlineOutlineVariant1
        )
    }
}
