/*
 * Names the database tables; each constant stores a table name identical to its own constant name.
 */
package app.dictionary.model;

public enum DatabaseTable {
	SYSTEM_PROPERTIES("SYSTEM_PROPERTIES"),
	DICTIONARY("DICTIONARY"),
	SOURCE("SOURCE"),
	VERSION("VERSION");

	public String tableName;
	DatabaseTable(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}
}
