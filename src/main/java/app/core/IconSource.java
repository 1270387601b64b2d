/*
 * Supplies one icon, picked by a byte id, as a Function0, so the icon is built only when invoke is
 * called. Each id from 0 to 28 maps to a named icon passed to AppIcons.icon together with a
 * boolean flag and an array of path strings. Every other id falls back to the shield icon.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class IconSource implements Function0
{
	/**
	 * Fixed at construction; a byte ranges from -128 to 127, and only 0 to 28 have their own case.
	 */
	public final byte iconId;

	public IconSource(byte iconId)
	{
		this.iconId = iconId;
	}

	@Override
	public final Object invoke()
	{
		// Each case returns directly, so no case falls through to the next; an id with no case
		// leaves the switch and reaches the shield return below.
		switch (iconId)
		{
			case 0:
				// Path arrays mix strings built by AppIcons.circle and AppIcons.rect with literal
				// SVG path data; for example, "M8 12l3 3 5-6" moves to 8,12 and draws relative
				// lines to 11,15 and then to 16,9.
				return AppIcons.icon("SelectCircle", false, new String[]{AppIcons.circle(12.0F, 12.0F, 9.0F), "M8 12l3 3 5-6"});
			case 1:
				// Only the Back, LogOut and ChevronRight cases pass true as the second argument;
				// every other case, and the fallback, passes false.
				return AppIcons.icon("Back", true, new String[]{"M15 5l-7 7 7 7"});
			case 2:
				return AppIcons.icon("Image", false,
						new String[]{AppIcons.rect(3.0F, 5.0F, 18.0F, 14.0F), AppIcons.circle(9.0F, 10.0F, 1.5F), "M21 15l-5-5-9 9"});
			case 3:
				return AppIcons.icon("Document", false, new String[]{"M6 2h9l5 5v15H6z", "M14 2v6h6", "M9 13h7", "M9 17h5"});
			case 4:
				return AppIcons.icon("Phone", false,
						new String[]{"M5 4h4l2 5-2.5 1.5a11 11 0 0 0 5 5L15 13l5 2v4a1 1 0 0 1-1 1A16 16 0 0 1 4 5a1 1 0 0 1 1-1"});
			case 5:
				return AppIcons.icon("LogOut", true, new String[]{"M14 4h6v16h-6", "M10 8l-4 4 4 4", "M6 12h10"});
			case 6:
				return AppIcons.icon("User", false, new String[]{AppIcons.circle(12.0F, 8.0F, 4.0F), "M4 21a8 8 0 0 1 16 0"});
			case 7:
				return AppIcons.icon("Key", false,
						new String[]{AppIcons.circle(8.0F, 15.0F, 4.0F), "M11 12l9-9", "M17 6l3 3", "M15 8l2 2"});
			case 8:
				return AppIcons.icon("Music", false,
						new String[]{"M9 18V5l11-2v13", AppIcons.circle(6.0F, 18.0F, 3.0F), AppIcons.circle(17.0F, 16.0F, 3.0F)});
			case 9:
				return AppIcons.icon("Warning", false, new String[]{"M12 3L2 21h20z", "M12 10v5", "M12 18v.01"});
			case 10:
				return AppIcons.icon("Device", false, new String[]{AppIcons.rect(6.0F, 2.0F, 12.0F, 20.0F), "M11 18h2"});
			case 11:
				return AppIcons.icon("Devices", false,
						new String[]{AppIcons.rect(2.0F, 4.0F, 14.0F, 10.0F), "M8 18h14", "M18 8h4v10"});
			case 12:
				return AppIcons.icon("ChevronRight", true, new String[]{"M9 5l7 7-7 7"});
			case 13:
				return AppIcons.icon("Mail", false, new String[]{AppIcons.rect(3.0F, 5.0F, 18.0F, 14.0F), "M3 6l9 7 9-7"});
			case 14:
				return AppIcons.icon("Download", false, new String[]{"M12 3v12", "M7 10l5 5 5-5", "M4 21h16"});
			case 15:
				return AppIcons.icon("Upload", false, new String[]{"M12 15V3", "M7 8l5-5 5 5", "M4 21h16"});
			case 16:
				return AppIcons.icon("Video", false, new String[]{AppIcons.rect(2.0F, 6.0F, 14.0F, 12.0F), "M16 10l6-3v10l-6-3"});
			case 17:
				return AppIcons.icon("Wifi", false,
						new String[]{"M2 9a15 15 0 0 1 20 0", "M5 12.5a10 10 0 0 1 14 0", "M8.5 16a5 5 0 0 1 7 0",
								"M12 19.5v.01"});
			case 18:
				return AppIcons.icon("Vibrate", false, new String[]{AppIcons.rect(8.0F, 4.0F, 8.0F, 16.0F), "M4 8v8", "M20 8v8"});
			case 19:
				return AppIcons.icon("Globe", false,
						new String[]{AppIcons.circle(12.0F, 12.0F, 9.0F), "M3 12h18",
								"M12 3a14 14 0 0 1 0 18a14 14 0 0 1 0-18"});
			case 20:
				return AppIcons.icon("Update", false,
						new String[]{AppIcons.circle(12.0F, 12.0F, 9.0F), "M12 7v8", "M8.5 11.5l3.5 3.5 3.5-3.5"});
			case 21:
				return AppIcons.icon("Qr", false,
						new String[]{"M3 3h7v7H3z", "M14 3h7v7h-7z", "M3 14h7v7H3z", "M14 14h3v3h-3z",
								"M20 14v7h-6"});
			case 22:
				return AppIcons.icon("TextSize", false, new String[]{"M4 7V4h16v3", "M12 4v16", "M9 20h6"});
			case 23:
				// Two segments: from 6,6 to 18,18 via the relative l12 12, and from 18,6 to 6,18
				// via the absolute L.
				return AppIcons.icon("Close", false, new String[]{"M6 6l12 12", "M18 6L6 18"});
			case 24:
				return AppIcons.icon("Fingerprint", false,
						new String[]{"M5 11a7 7 0 0 1 14 0v2", "M8 12a4 4 0 0 1 8 0v3a6 6 0 0 1-1 3",
								"M12 12v4a5 5 0 0 1-2 4", "M5 15v1"});
			case 25:
				return AppIcons.icon("Moon", false, new String[]{"M20 14A8 8 0 1 1 10 4a6 6 0 0 0 10 10z"});
			case 26:
				return AppIcons.icon("IdCard", false,
						new String[]{AppIcons.rect(3.0F, 5.0F, 18.0F, 14.0F), AppIcons.circle(9.0F, 11.0F, 2.5F),
								"M5.5 17a3.5 3.5 0 0 1 7 0", "M15 10h3", "M15 14h3"});
			case 27:
				return AppIcons.icon("Wrench", false, new String[]{"M14 6a4 4 0 0 0 5 5l-9 9-4-4 9-9z"});
			case 28:
				return AppIcons.icon("Users", false,
						new String[]{AppIcons.circle(9.0F, 8.0F, 4.0F), "M2 21a7 7 0 0 1 14 0", "M16 4a4 4 0 0 1 0 8",
								"M22 21a7 7 0 0 0-4-6.3"});
		}
		// Reached for id 29 and above and for any negative id.
		return AppIcons.icon("Shield", false,
				new String[]{"M12 3L4 6v6c0 5 3.5 8 8 9 4.5-1 8-4 8-9V6z", "M9 12l2 2 4-4"});
	}
}
