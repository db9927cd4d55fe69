/*
 * Applies one of five Montserrat typefaces, loaded once from the app's assets, to text views in a
 * single view or a whole view tree, choosing each face from the view's string tag. The
 * AssetManager overload loads the fonts and then dispatches by view type; group handling and the
 * child loop call each other to walk nested layouts. The other public methods use whatever faces
 * are already cached, so the AssetManager overload has to run first or they pass null faces.
 */
package com.teltanor.driver.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public class FontUtils
{
	/**
	 * Cached for all calls and views; initializeFonts fills all five together.
	 */
	private static Typeface fontStyleBold;
	private static Typeface fontStyleHairline;
	private static Typeface fontStyleLight;
	private static Typeface fontStyleNormal;
	private static Typeface fontStyleSemiBold;

	/**
	 * Visits each direct child; nested groups go through setCustomFont(ViewGroup), which calls
	 * back here, so the whole tree is covered. Children that are neither text views nor groups are
	 * left unchanged.
	 */
	private static void processsViewGroup(ViewGroup viewgroup, int childCount)
	{
		for (int i = 0; i < childCount; i++)
		{
			View child = viewgroup.getChildAt(i);
			if (child instanceof TextView)
			{
				setCustomFont((TextView) child);
			}
			else if (child instanceof EditText)
			{
				setCustomFont((EditText) child);
			}
			else if (child instanceof ViewGroup)
			{
				setCustomFont((ViewGroup) child);
			}
		}
	}

	private static void setCustomFont(TextView view)
	{
		Object tag = view.getTag();
		if (tag instanceof String)
		{
			String str = (String) tag;
			// Order matters: "semibold" contains "bold", so this test excludes it. The first
			// matching word wins: a tag "light bold" gets bold, and "semibold" falls through to
			// its own branch. Views with no string tag or no matching word get the normal face.
			if (str.contains("bold") && !str.contains("semibold"))
			{
				view.setTypeface(fontStyleBold);
				return;
			}
			// An "italic" tag maps to the hairline face.
			if (str.contains("italic"))
			{
				view.setTypeface(fontStyleHairline);
				return;
			}
			if (str.contains("light"))
			{
				view.setTypeface(fontStyleLight);
				return;
			}
			if (str.contains("semibold"))
			{
				view.setTypeface(fontStyleSemiBold);
				return;
			}
		}
		view.setTypeface(fontStyleNormal);
	}

	public static void setCustomFont(View view, AssetManager assetmanager)
	{
		initializeFonts(assetmanager);
		// Both this branch and the group branch end in setCustomFont(ViewGroup), which sets the
		// layout's own face and then walks its children.
		if (view instanceof TextInputLayout)
		{
			setCustomFont((TextInputLayout) view);
			return;
		}
		if (view instanceof ViewGroup)
		{
			setCustomFont((ViewGroup) view);
			return;
		}
		if (view instanceof TextView)
		{
			setCustomFont((TextView) view);
			return;
		}
		if (view instanceof EditText)
		{
			setCustomFont((EditText) view);
		}
	}

	private static void initializeFonts(AssetManager assetmanager)
	{
		// All five are reloaded whenever any is still null, so a load that threw part-way is
		// retried in full on the next call; faces read before the failure stay set.
		if ((fontStyleNormal == null) || (fontStyleBold == null) || (fontStyleHairline == null) || (fontStyleLight == null) || (fontStyleSemiBold == null))
		{
			try
			{
				// Normal and light read the same asset file, so untagged and light-tagged views
				// look alike.
				fontStyleNormal = Typeface.createFromAsset(assetmanager, "fonts/Montserrat-Light.otf");
				fontStyleBold = Typeface.createFromAsset(assetmanager, "fonts/Montserrat-Bold.otf");
				fontStyleHairline = Typeface.createFromAsset(assetmanager, "fonts/Montserrat-Hairline.otf");
				fontStyleLight = Typeface.createFromAsset(assetmanager, "fonts/Montserrat-Light.otf");
				fontStyleSemiBold = Typeface.createFromAsset(assetmanager, "fonts/Montserrat-SemiBold.otf");
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
	}

	public static void setCustomFont(ViewGroup viewgroup)
	{
		// Only the light face is set on the layout itself; its inner views still get faces from
		// their own tags.
		if ((viewgroup instanceof TextInputLayout))
		{
			((TextInputLayout) viewgroup).setTypeface(fontStyleLight);
		}
		processsViewGroup(viewgroup, viewgroup.getChildCount());
	}

	public static SpannableStringBuilder getSpannableString(String s)
	{
		// Uses the cached light face, so setCustomFont(View, AssetManager) must have loaded the
		// fonts before this is called.
		SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(s);
		// The span is inclusive at its end, so text appended there also takes the light
		// face. The span covers 0 to length.
		spannablestringbuilder.setSpan(new CustomTypefaceSpan("", fontStyleLight), 0, spannablestringbuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		return spannablestringbuilder;
	}
}
