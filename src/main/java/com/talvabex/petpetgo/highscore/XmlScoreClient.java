package com.talvabex.petpetgo.highscore;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the score server's XML pages.
 */
public class XmlScoreClient {

	public String fetchXml(String url) throws IOException {
		// A new client is made per call. The entity's own charset wins over UTF-8, and an error
		// status still returns its body.
		return EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(url)).getEntity(), "UTF-8");
	}

	public Document parseXml(String xml) throws Exception {
		// Malformed XML throws; the parser does not read namespaces.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
	}

	// the text of the element's first child of that tag, or "" when it has none
	public String getChildText(Element element, String tag) {
		// getElementsByTagName searches all descendants in document order, not only direct
		// children.
		NodeList nodes = element.getElementsByTagName(tag);
		Node node = nodes.item(0);
		return node == null ? "" : node.getTextContent();
	}
}
