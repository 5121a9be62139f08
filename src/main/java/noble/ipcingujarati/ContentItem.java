/*
 * Plain holder for one database row: DatabaseHelper fills it through the setters with already
 * decrypted strings, and unset fields stay null or zero.
 */
package noble.ipcingujarati;

public class ContentItem {
	int id;
	String title;
	String subtitle;
	String text;

	public int getId() {
		return id;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setCategoryId(int categoryId) {
		// The category id is not stored.
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the input with a fixed suffix appended; a null input throws NullPointerException.
	 */
	public static String appendSuffix(String asciiEncoding) {
		String modifiedEncoding = asciiEncoding.concat("guja");
		return modifiedEncoding;
	}
}
