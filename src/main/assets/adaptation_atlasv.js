// Injected by ScrapWebViewClient into every page but Instagram's when it starts loading
// (%device-model% is the device's model). It finds the page's <video> media (or, without any, its
// <img> media) and reports them to the app through ADAPTATION_HOLDER:
// - checkUrlChanged(host, url), called by the app when a load finishes: a new URL in the same page
//   is reported (userChangePage); a page with a video shows the download button
//   (setParseBtnType "common");
// - adapterUniteCallback(), called by the app when that button is tapped: the media as WebParserData
//   JSON (receiveJsParseResult), or reportError when there is none.
(function () {
    var holder = window.ADAPTATION_HOLDER;
    if (!holder || window.atlasvAdapted) {
        return;
    }
    window.atlasvAdapted = true;
    var lastUrl = location.href;

    function videoUrl(video) {
        var url = video.getAttribute('src') ? video.src : video.currentSrc;
        if (!url) {
            var source = video.querySelector('source[src]');
            url = source ? source.src : '';
        }
        return url;
    }

    function entry(name, thumbnail, url) {
        return {
            name: name,
            duration: 0,
            thumbnailUrl: thumbnail,
            quality: 'HD',
            sourceUrl: location.href,
            fromUrl: location.href,
            headerReferer: location.href,
            headerUserAgent: navigator.userAgent,
            mediaUrlList: [url]
        };
    }

    function collect() {
        var list = [];
        var seen = {};
        var parseType = 'mp4';
        var videos = document.getElementsByTagName('video');
        for (var i = 0; i < videos.length; i++) {
            var url = videoUrl(videos[i]);
            if (url && !seen[url]) {
                seen[url] = true;
                if (url.indexOf('m3u8') >= 0) {
                    parseType = 'm3u8';
                }
                list.push(entry(videos[i].getAttribute('title') || document.title, videos[i].poster, url));
            }
        }
        if (list.length === 0) {
            parseType = 'jpg';
            var images = document.getElementsByTagName('img');
            for (var j = 0; j < images.length; j++) {
                var src = images[j].src;
                if (src && src.indexOf('http') === 0 && !seen[src]) {
                    seen[src] = true;
                    list.push(entry(images[j].alt || document.title, src, src));
                }
            }
        }
        return {
            status: 'success',
            fromType: location.hostname,
            parseType: parseType,
            cookies: document.cookie,
            dataList: list,
            fromUrl: location.href,
            dataSource: location.hostname
        };
    }

    window.checkUrlChanged = function (host, url) {
        if (url !== lastUrl) {
            lastUrl = url;
            holder.userChangePage(url);
        }
        if (document.getElementsByTagName('video').length > 0) {
            holder.setParseBtnType('common', 'nativeBtn', host);
        }
    };

    window.adapterUniteCallback = function () {
        var data = collect();
        holder.adapterUniteCallback(data.dataList.length > 0);
        if (data.dataList.length > 0) {
            holder.receiveJsParseResult(JSON.stringify(data));
        } else {
            holder.reportError(location.href);
        }
    };

    holder.printJsConsoleLog('adaptation ready on %device-model%');
})();
