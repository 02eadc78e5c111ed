/*
 * Under Robolectric, handles Xml.parse by reading the stream with a namespace-aware JDK SAX reader
 * that sends its events straight to the caller's ContentHandler.
 */
package com.sollaza.flightlib.data.db;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/** Stands in for Android's native Expat behind Xml.parse, which Robolectric lacks: the JDK's SAX parser does the parsing. */
@Implements(Xml.class)
public class SaxXmlShadow {
	@Implementation
	protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler contentHandler)
			throws IOException, SAXException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// With namespace awareness on, the handler receives namespace URIs and local names in
			// startElement.
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(contentHandler);
			InputSource source = new InputSource(in);
			// Xml.Encoding names use underscores, so UTF_16 becomes "UTF-16" and ISO_8859_1
			// becomes "ISO-8859-1"; UTF_8 is written out directly.
			source.setEncoding(encoding == Xml.Encoding.UTF_8 ? "UTF-8" : encoding.name().replace('_', '-'));
			reader.parse(source);
		}
		catch (ParserConfigurationException e) {
			// Wrapped so the method throws only the exceptions Xml.parse declares.
			throw new SAXException(e);
		}
	}
}
