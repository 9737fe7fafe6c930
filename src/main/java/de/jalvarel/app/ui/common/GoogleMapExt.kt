/*
 * Extension functions on GoogleMap that clear the map, draw neighbourhood polygons, a radius
 * circle and numbered pin markers, and move the camera. Most drawing entry points call resetMap
 * first, then set the camera and add shapes. POI marker icons are built by drawing a pin drawable,
 * its list number and an optional premium badge into one bitmap. The PoiListValue is kept as the
 * marker tag so Marker.setIcon can rebuild the icon and z-index when selection changes. Camera
 * moves that need a laid-out map wait for layout or are posted to the MapView, and the
 * GoogleMapExt object gives Java callers static wrappers.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions

import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.hood.maps.MapHoodsDisplayValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.PostInfoViewModel

/**
 * Alpha 153 of 255 keeps the underlying map visible through fills and strokes; the next two
 * helpers use the same alpha.
 */
private fun Context.greenFillColor() =
	ColorUtils.setAlphaComponent(getColor(R.color.green4), 153)

private fun Context.blackStrokeColor() =
	ColorUtils.setAlphaComponent(getColor(R.color.black3), 153)

private fun Context.blackFillColor() =
	ColorUtils.setAlphaComponent(getColor(R.color.black5), 153)

/**
 * Removes every marker, polygon and circle and turns off gestures and the toolbar, so the map
 * stays fixed where the camera is put.
 */
fun GoogleMap.resetMap() {
	clear()
	uiSettings.setAllGesturesEnabled(false)
	uiSettings.isMapToolbarEnabled = false
}

/**
 * mapView is typed View, so this picks the public setMapBounds that waits for layout, not the
 * private MapView overload.
 */
fun GoogleMap.drawMap(mapView: View, viewModel: MapHoodsDisplayValue) {
	val context = mapView.context
	resetMap()
	drawHomeHood(context, viewModel.myHood.area)
	setMapBounds(mapView, viewModel.bounds, 8)
	viewModel.hoodHoods.forEach {
		if (it.enabled) drawEnabledHoodHood(context, it.area)
		else drawDisabledHoodHood(context, it.area)
	}
}

/**
 * newLatLngBounds with padding needs the map to have a size, so an unmeasured view defers the move
 * to the first layout pass where it has one.
 */
fun GoogleMap.setMapBounds(view: View, bounds: LatLngBounds, padding: Int) {
	if (view.measuredWidth > 0 && view.measuredHeight > 0) {
		moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
	} else {
		// Wait until the view has been measured before applying the bounds
		view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (view.measuredWidth > 0 && view.measuredHeight > 0) {
					// Removing the listener first makes the move happen once; otherwise every
					// later layout would snap the camera back.
					view.viewTreeObserver.removeOnGlobalLayoutListener(this)
					moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
				}
			}
		})
	}
}

/**
 * Returns bounds covering the home area and every neighbour area. If both are empty, no point is
 * included and build() throws.
 */
fun GoogleMap.drawHoodHood(
	mapView: View,
	viewModel: MapHoodsDisplayValue,
): LatLngBounds {
	val context = mapView.context
	val colorFill = context.getColor(R.color.olive1_5)
	val colorStroke = context.getColor(R.color.olive7)
	val strokeWidth = 1f.fromDpToPx(context)
	drawHood(viewModel.myHood.area, context.getColor(R.color.olive1_10),
		colorStroke, 2f.fromDpToPx(context))
	val builder = LatLngBounds.Builder()
	viewModel.myHood.area.forEach { builder.include(it) }
	viewModel.hoodHoods.forEach {
		drawHood(it.area, colorFill, colorStroke, strokeWidth)
		it.area.forEach { ll -> builder.include(ll) }
	}
	return builder.build()
}

/**
 * With a MapView argument, the private posted overload of setMapBounds is chosen here.
 */
fun GoogleMap.drawPostInfoHoodHoodsMap(mapView: MapView, vm: PostInfoViewModel.HoodHoods) {
	resetMap()
	setMapBounds(mapView, vm.bounds, 0)
	drawHomeHood(mapView.context, vm.myHood.area)
	vm.hoodHoods.forEach {
		drawEnabledHoodHood(mapView.context, it.area)
	}
}

fun GoogleMap.drawPostInfoHoodMap(mapView: MapView, vm: PostInfoViewModel.Hood) {
	resetMap()
	setMapBounds(mapView, vm.postHood.bounds, 0)
	drawHomeHood(mapView.context, vm.postHood.area)
}

fun GoogleMap.drawCircleForOpenPost(mapView: MapView, vm: PostInfoViewModel.Public) {
	resetMap()
	val context = mapView.context
	val circle = CircleOptions()
		.center(vm.center)
		.radius(2200.0) // in meters
		.fillColor(context.greenFillColor())
		.strokeColor(context.blackStrokeColor())
		.strokePattern(listOf(
			Dash(4f.fromDpToPx(context)),
			Gap(4f.fromDpToPx(context))
		))
	addCircle(circle)
	moveCamera(CameraUpdateFactory.newLatLngZoom(vm.center, 12f))
}

/**
 * Posting runs the move after work already queued on the view, giving the map a chance to be laid
 * out first; unlike the View overload, it does not check the size.
 */
private fun GoogleMap.setMapBounds(mapView: MapView, bounds: LatLngBounds, padding: Int) {
	mapView.post {
		moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
	}
}

fun GoogleMap.centerMap(mapView: MapView, position: LatLng, zoom: Float) {
	// Posted for the same reason as the MapView setMapBounds; the overload below moves at once.
	mapView.post {
		moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
	}
}

fun GoogleMap.centerMap(position: LatLng, zoom: Float) {
	moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
}

fun GoogleMap.centerMapOnBounds(
	bounds: LatLngBounds,
	animate: Boolean,
	padding: Int,
) {
	val update = CameraUpdateFactory.newLatLngBounds(bounds, padding)
	if (animate) {
		animateCamera(update)
	} else {
		moveCamera(update)
	}
}

fun GoogleMap.animateMoveTo(position: LatLng, zoom: Float) {
	animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
}

private fun GoogleMap.drawHood(
	area: List<LatLng>,
	colorFill: Int,
	colorStroke: Int,
	strokeWidth: Float,
) {
	// An empty area draws nothing instead of adding a polygon with no points.
	if (area.isNotEmpty()) addPolygon(PolygonOptions().addAll(area)
		.fillColor(colorFill)
		.strokeColor(colorStroke)
		.strokeWidth(strokeWidth))
}

/**
 * Outline only, with no fill; the width is 1 raw pixel, not converted from dp like the other
 * strokes.
 */
private fun GoogleMap.drawDisabledHoodHood(context: Context, area: List<LatLng>) {
	if (area.isNotEmpty()) addPolygon(PolygonOptions().addAll(area)
		.strokeColor(context.blackStrokeColor())
		.strokeWidth(1f))
}

fun GoogleMap.drawHomeHood(context: Context, area: List<LatLng>) {
	drawHood(area, context.greenFillColor(), context.blackStrokeColor(),
		context.dimen(R.dimen.stroke_width))
}

fun GoogleMap.drawEnabledHoodHood(context: Context, area: List<LatLng>) {
	drawHood(area, context.blackFillColor(), context.blackStrokeColor(),
		context.dimen(R.dimen.stroke_width))
}

/**
 * Rasterises a drawable at its intrinsic size into an ARGB bitmap; returns null when the drawable
 * cannot be loaded.
 */
private fun bitmapDescriptorFromVector(
	context: Context,
	@DrawableRes vectorResId: Int,
): BitmapDescriptor? =
	ContextCompat.getDrawable(context, vectorResId)?.run {
		setBounds(0, 0, intrinsicWidth, intrinsicHeight)
		val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
			Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		draw(canvas)
		BitmapDescriptorFactory.fromBitmap(bitmap)
	}

/**
 * Centres the text horizontally in the canvas clip, which is the whole marker bitmap.
 */
private fun drawTextOnMarker(canvas: Canvas, context: Context, text: String) {
	val paint = Paint()
	val bounds = Rect()

	canvas.getClipBounds(bounds)

	val height = bounds.height()
	val widthBounds = bounds.width()

	paint.textAlign = Paint.Align.LEFT
	paint.color = context.getColor(R.color.white3)
	paint.textSize = 16f.fromDpToPx(context)

	val textBound = Rect()
	paint.getTextBounds(text, 0, text.length, textBound)
	// Subtracting textBound.left removes the glyph's left bearing. Example: width 40, text width
	// 10, left 1 gives x = 20 - 5 - 1 = 14.
	val x = widthBounds / 2f - textBound.width() / 2f - textBound.left
	// The baseline sits slightly below the middle, so the digits appear centred in the pin's head.
	val y = height / 1.9f

	canvas.drawText(text, x, y, paint)
}

fun GoogleMap.drawMarker(context: Context, location: LatLng): Marker? =
	bitmapDescriptorFromVector(context, R.drawable.ic_geo_locator_pin)?.let {
		drawMarker(it, location)
	}

/**
 * POIs without a location or whose icon cannot be built are skipped, so the result can be shorter
 * than pois.
 */
fun GoogleMap.drawPoiMarkers(context: Context, pois: List<PoiListValue>): List<Marker> {
	val markers = mutableListOf<Marker>()
	pois.forEach { poi ->
		poi.location?.let { location ->
			val bitmapDescriptor = getPoiMarkerBitmapDescriptor(context, false, poi)

			if (bitmapDescriptor != null) {
				val maxZIndex = 30f
				val marker = drawMarker(
					bitmapDescriptor = bitmapDescriptor,
					location = location,
					zIndex = poi.listPosition?.let { i -> maxZIndex - i } ?: 0f
				)
				if (marker != null) {
					// The tag is what Marker.setIcon later reads to rebuild the icon.
					marker.tag = poi
					markers.add(marker)
				}
			}
		}
	}
	return markers
}

/**
 * Does nothing unless the tag is a PoiListValue and its icon can be built; z-index changes only
 * when the POI has a list position.
 */
fun Marker.setIcon(context: Context, selected: Boolean) {
	tag?.let { tag ->
		if (tag is PoiListValue) {
			val bitmapDescriptor = getPoiMarkerBitmapDescriptor(context, selected, tag)
			if (bitmapDescriptor != null) {
				setIcon(bitmapDescriptor)
				tag.listPosition?.let { i ->
					val maxZIndex = 30
					// A selected marker rises to 30, above any unselected numbered marker, and
					// drops back to 30 minus its position when deselected.
					zIndex = if (selected) maxZIndex.toFloat() else (maxZIndex - i).toFloat()
				}
			}
		}
	}
}

private fun getPoiMarkerBitmapDescriptor(context: Context,
	selected: Boolean,
	poi: PoiListValue,
): BitmapDescriptor? {
	val pinMarkerDrawable = if (selected) {
		ContextCompat.getDrawable(context, R.drawable.ic_map_pin_w_shadow_selected)
	} else {
		ContextCompat.getDrawable(context, R.drawable.ic_map_pin_w_shadow)
	}
	val premiumDrawable = ContextCompat.getDrawable(context, R.drawable.ic_premium_12)

	// Both drawables must load, even for non-sponsor POIs; otherwise no icon is made.
	return if (pinMarkerDrawable != null && premiumDrawable != null) {
		val pinMarkerWidth = pinMarkerDrawable.intrinsicWidth
		val pinMarkerHeight = pinMarkerDrawable.intrinsicHeight
		val premiumBadgeWidth = premiumDrawable.intrinsicWidth
		val premiumBadgeHeight = premiumDrawable.intrinsicHeight
		// The bitmap is made this much taller so the badge can stick out above the pin. Example:
		// pin 40x50, badge 16x16 gives quarter 4, bitmap 40x54, pin at y 4..54, badge at x 24..40,
		// y 0..16.
		val quarterOfPremiumBadge = premiumBadgeHeight / 4

		pinMarkerDrawable.bounds = Rect(0, quarterOfPremiumBadge, pinMarkerWidth,
			pinMarkerHeight + quarterOfPremiumBadge)

		premiumDrawable.bounds = Rect(pinMarkerWidth- premiumBadgeWidth, 0,
			pinMarkerWidth, premiumBadgeHeight
		)

		val bitmap = Bitmap.createBitmap(pinMarkerWidth,
			pinMarkerHeight + quarterOfPremiumBadge, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		pinMarkerDrawable.draw(canvas)

		// Text is drawn before the badge, so the badge covers any overlap.
		poi.listPosition?.let { drawTextOnMarker(canvas, context, it.toString()) }
		if (poi.isSponsor) premiumDrawable.draw(canvas)
		BitmapDescriptorFactory.fromBitmap(bitmap)

	} else {
		null
	}
}

private fun GoogleMap.drawMarker(
	bitmapDescriptor: BitmapDescriptor,
	location: LatLng,
	zIndex: Float = 0f,
) =
	addMarker(MarkerOptions().position(location).icon(bitmapDescriptor).zIndex(zIndex))

/**
 * A missing style resource is passed to firebase.report, and the map's style is left as it was.
 */
fun GoogleMap.setMapStyle(context: Context, @RawRes res: Int, firebase: FirebaseInteractor) {
	try {
		setMapStyle(MapStyleOptions.loadRawResourceStyle(context, res))
	} catch (e: Resources.NotFoundException) {
		firebase.report(e)
	}
}

/**
 * Orders values as longitude before latitude, southwest then northeast, e.g.
 * "13.3,52.4,13.5,52.6".
 */
fun LatLngBounds.toQueryString() =
	listOf(
		southwest.longitude, southwest.latitude,
		northeast.longitude, northeast.latitude
	).joinToString(",")

/**
 * Static-style entry points for callers that name the class, e.g. GoogleMapExt.drawMap(googleMap, view, value).
 */
object GoogleMapExt {
	@JvmStatic
	fun drawMap(googleMap: GoogleMap, mapView: View, viewModel: MapHoodsDisplayValue) =
		googleMap.drawMap(mapView, viewModel)

	@JvmStatic
	fun drawPostInfoHoodMap(googleMap: GoogleMap, mapView: MapView, vm: PostInfoViewModel.Hood) =
		googleMap.drawPostInfoHoodMap(mapView, vm)

	@JvmStatic
	fun drawPostInfoHoodHoodsMap(googleMap: GoogleMap, mapView: MapView, vm: PostInfoViewModel.HoodHoods) =
		googleMap.drawPostInfoHoodHoodsMap(mapView, vm)

	@JvmStatic
	fun drawCircleForOpenPost(googleMap: GoogleMap, mapView: MapView, vm: PostInfoViewModel.Public) =
		googleMap.drawCircleForOpenPost(mapView, vm)

	@JvmStatic
	fun drawMarker(googleMap: GoogleMap, context: Context, location: LatLng): Marker? =
		googleMap.drawMarker(context, location)

	@JvmStatic
	fun centerMap(googleMap: GoogleMap, mapView: MapView, position: LatLng, zoom: Float) =
		googleMap.centerMap(mapView, position, zoom)

	@JvmStatic
	fun animateMoveTo(googleMap: GoogleMap, position: LatLng, zoom: Float) =
		googleMap.animateMoveTo(position, zoom)
}
