/*
 * Represents four comment types, numbered 1 to 4, and converts between these constants and the
 * bare integers used in JSON through the nested Adapter and fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedMarkDocumentCommentType.Adapter.class)
public enum MISAWSDomainSharedMarkDocumentCommentType {
	NUMBER_1(1),

	NUMBER_2(2),

	NUMBER_3(3),

	NUMBER_4(4);

	private Integer value;

	MISAWSDomainSharedMarkDocumentCommentType(Integer value) {
		this.value = value;
	}

	/**
	 * Walks values() until a value equals the argument, e.g. 4 yields NUMBER_4, while 0, 5 or null
	 * reach the throw.
	 */
	public static MISAWSDomainSharedMarkDocumentCommentType fromValue(Integer value) {
		for (MISAWSDomainSharedMarkDocumentCommentType b : MISAWSDomainSharedMarkDocumentCommentType.values()) {
			if (b.value.equals(value)) {
				return b;
			}
		}
		throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
	}

	public Integer getValue() {
		return value;
	}

	@Override
	public String toString() {
		// Returns only the digits, matching the JSON form that Adapter.write emits.
		return String.valueOf(value);
	}

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedMarkDocumentCommentType> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedMarkDocumentCommentType enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedMarkDocumentCommentType read(final JsonReader jsonReader) throws IOException {
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedMarkDocumentCommentType.fromValue(value);
		}
	}
}
