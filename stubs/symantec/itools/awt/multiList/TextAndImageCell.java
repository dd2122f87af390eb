// Stand-in for symantec.itools.awt.multiList.TextAndImageCell (outside library, not available):
// one cell of a MultiList, holding a text, an image or both.
package symantec.itools.awt.multiList;

import java.awt.Image;

import symantec.itools.awt.MultiList;

public class TextAndImageCell
{
	protected MultiList list;
	protected String text;
	protected Image image;

	public TextAndImageCell(MultiList aList, String sText)
	{
		this(aList, sText, null);
	}

	public TextAndImageCell(MultiList aList, String sText, Image tImage)
	{
		list = aList;
		text = sText;
		image = tImage;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String sText)
	{
		text = sText;
	}

	public Image getImage()
	{
		return image;
	}

	public void setImage(Image tImage)
	{
		image = tImage;
	}

	public String toString()
	{
		return text == null ? "" : text;
	}
}
